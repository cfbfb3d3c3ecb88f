/*
 * A single static slot for the purchase manager; it starts null.
 */
package com.valritor.wordrings2;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
