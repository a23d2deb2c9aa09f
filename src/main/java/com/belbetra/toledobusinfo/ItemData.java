/*
 * Holds a title, a line name and an int image value, each set once by the constructor and returned
 * unchanged by its getter.
 */
package com.belbetra.toledobusinfo;

public class ItemData {
	private String title;
	private String name_line;
	private int imageUrl;

	public ItemData(String title, String name_line, int imageUrl) {
		this.title = title;
		this.name_line = name_line;
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}
	
	public String getNameLine() {
		return name_line;
	}

	public int getImage() {
		return imageUrl;
	}
}
