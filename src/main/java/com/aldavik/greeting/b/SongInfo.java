/*
 * Holds one song's text fields as filled by PlistParser.parseSongs and AssetLoader, each empty
 * until set; several fields have a setter only.
 */
package com.aldavik.greeting.b;

/**
 * SongInfo
 */
public final class SongInfo {
	String songName = "";
	String artistName = "";
	String info = "";
	String details = "";
	/**
	 * Gets the string that follows a filetype key in the plist.
	 */
	String filePath = "";
	/**
	 * Set by AssetLoader to the source plist's base name, e.g. pop for pop.plist, and matched by
	 * filterSongsByCategory.
	 */
	String fileType = "";
	String language = "";
	String translation ="";
	
	public final void setSongName(String songName){
		this.songName = songName;
	}
	public final String getSongName(){
		return songName;
	}
	public final void setArtistName(String para){
		artistName = para;
	} 
	public final String getArtistName(){
		return artistName;
	} 
	public final void setInfo(String para){
		info = para;
	} 
	public final void setDetails(String details){
		this.details = details;
	} 
	public final String getDetails(){
		return details;
	} 
	public final void setFilePath(String filePath){
		this.filePath = filePath;
	} 
	public final void setFileType(String fileType){
		this.fileType = fileType;
	} 
	public final String getFileType(){
		return fileType;
	} 
	public final void setLanguage(String para){
		language = para;
	} 
	public final void setTranslation(String translation){
		this.translation = translation;
	} 
	public final String getTranslation(){
		return translation;
	} 
}
