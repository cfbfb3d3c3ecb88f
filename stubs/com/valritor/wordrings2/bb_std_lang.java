package com.valritor.wordrings2;

import java.lang.reflect.Array;

/**
 * Stands in for Monkey's Java runtime helpers (the translator's bb_std_lang): strings, arrays and
 * errors as the translated code calls them.
 */
class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static int[] emptyIntArray=new int[0];
	static float[] emptyFloatArray=new float[0];
	static String[] emptyStringArray=new String[0];
	static void print(String t_str){
		System.out.println(t_str);
	}
	static void error(String t_err){
		throw new RuntimeException(t_err);
	}
	/** A new array of empty strings. */
	static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	/** Negative indices count from the end; out-of-range indices are clamped. */
	static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		int[] t_r=range(t_len,t_from,t_term);
		return t_str.substring(t_r[0],t_r[1]);
	}
	static int[] range(int t_len,int t_from,int t_term){
		if(t_from<0){
			t_from=Math.max(0,t_from+t_len);
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term=Math.max(0,t_term+t_len);
		}else if(t_term>t_len){
			t_term=t_len;
		}
		if(t_term<t_from){
			t_term=t_from;
		}
		return new int[]{t_from,t_term};
	}
	/** Splits on every occurrence of the separator, keeping empty parts; "" splits into characters. */
	static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			String[] t_bits=new String[t_str.length()];
			for(int t_i=0;t_i<t_bits.length;t_i++){
				t_bits[t_i]=String.valueOf(t_str.charAt(t_i));
			}
			return t_bits;
		}
		java.util.ArrayList<String> t_bits=new java.util.ArrayList<String>();
		int t_i=0;
		int t_j;
		while((t_j=t_str.indexOf(t_sep,t_i))!=-1){
			t_bits.add(t_str.substring(t_i,t_j));
			t_i=t_j+t_sep.length();
		}
		t_bits.add(t_str.substring(t_i));
		return t_bits.toArray(new String[0]);
	}
	static String join(String t_sep,String[] t_bits){
		return String.join(t_sep,t_bits);
	}
	static String replace(String t_str,String t_find,String t_rep){
		if(t_find.length()==0){
			return t_str;
		}
		return t_str.replace(t_find,t_rep);
	}
	/** Length of any array (or string); 0 for null. */
	static int length(Object t_arr){
		if(t_arr instanceof String){
			return ((String)t_arr).length();
		}
		return t_arr==null ? 0 : Array.getLength(t_arr);
	}
	/** A copy of part of an array of any type, indices as in slice. */
	static Object sliceArray(Object t_arr,int t_from,int t_term){
		int[] t_r=range(Array.getLength(t_arr),t_from,t_term);
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_r[1]-t_r[0]);
		System.arraycopy(t_arr,t_r[0],t_res,0,t_r[1]-t_r[0]);
		return t_res;
	}
	/** New slots hold empty strings. */
	static String[] resize(String[] t_arr,int t_len){
		String[] t_res=java.util.Arrays.copyOf(t_arr,t_len);
		for(int t_i=t_arr.length;t_i<t_len;t_i++){
			t_res[t_i]="";
		}
		return t_res;
	}
	static Object resize(Object t_arr,int t_len,Class<?> t_elemClass){
		Object t_res=Array.newInstance(t_elemClass,t_len);
		int t_n=Math.min(t_len,length(t_arr));
		if(t_n>0){
			System.arraycopy(t_arr,0,t_res,0,t_n);
		}
		return t_res;
	}
	/** The object as the class, or null when it is not an instance. */
	static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
}
