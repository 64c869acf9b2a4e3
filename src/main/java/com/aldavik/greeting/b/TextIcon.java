/*
 * Holds the about info's text and icon strings, both empty until PlistParser.parseAbout sets them.
 */
package com.aldavik.greeting.b;

/**
 * TextIcon
 */
public final class TextIcon {
	String text = "";
	String icon = "";
	
	public final void setText(String text){
		this.text = text;
	}
	public final String getText(){
		return text;
	} 
	public final void setIcon(String icon){
		this.icon = icon;
	} 
}
