package com.aldavik.greeting;

/**
* <p> Holds references to the styles attributes included in the library.</p>
*/
public final class StyleAttrs {
 /**
  * Holds a single attribute resource id.
  */
 public static final int[] styleAttrs = {
	 0x7f010000
 };
}
