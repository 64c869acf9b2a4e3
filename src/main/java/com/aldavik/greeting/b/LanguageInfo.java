/*
 * Holds one category's name, taken by AssetLoader from a plist file name, and a description.
 */
package com.aldavik.greeting.b;

/**
 * LanguageInfo
 */
public final class LanguageInfo {
	
	String name = "";
	String description = "";
	
	public final void setName(String value){
		this.name = value;
	}
	public final String getName(){
		return name;
	}
	public final void setDescription(String value){
		this.description = value;
	}
}
