package com.aldavik.greeting.a;

/**
 * These fields are not final, so any code can reassign them.
 */
public final class Constants {
	
	public static int CODE_CARDS = 100;
	public static int CODE_LIST = 101;
	public static int CODE_CATEGORY = 102;
	public static int CODE_ABOUT = 103;
	public static int CODE_EXIT = 104;
	
	/**
	 * Asset file name, spaces included.
	 */
	public static String FONT_FILE = "Lobster 1.4.otf";
}
