/*
 * Static int codes 100 to 104 and a font file name shared across the app.
 */
package com.aldavik.greeting.a;

public final class Constants {
	
	public static int CODE_PREV = 100;
	public static int CODE_EXIT = 101;
	public static int CODE_NEXT = 102;
	public static int CODE_INFO = 103;
	public static int CODE_REPEAT = 104;
	
	public static String FONT_FILE = "Lobster 1.4.otf";
}
