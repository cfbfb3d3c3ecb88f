/*
 * XORs each value with key characters taken from the key's end backward, cycling. Applying it
 * twice with the same key gives back the input, so decoding calls the same routine.
 */
package com.valritor.wordrings2;

class c_XORCipher{
	/**
	 * p counts down through the key: with key "abc", five values are XORed with c, b, a, c, b.
	 */
	public static int[] m_encode(int[] bytes,String key){
		int i=0,p=key.length();
		int[] out=new int[bytes.length];
		for(i=0;i<bytes.length;i+=1){
			p-=1;
			out[i]=(bytes[i] ^ key.charAt(p));
			if(p==0){
				p=key.length();
			}
		}
		return out;
	}
	/**
	 * Shared key used by m_encode2 and m_decode; it must be set before either is called.
	 */
	static String m_keyq;
	public static int[] m_encode2(int[] bytes){
		return m_encode(bytes,m_keyq);
	}
	public static int[] m_decode(int[] bytes){
		return m_encode2(bytes);
	}
	public static int[] m_decode2(int[] bytes,String key){
		return m_encode(bytes,key);
	}
}
