package com.belbetra.toledobusinfo;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Clase para contener los view del layout
 */
public class ViewHolder {
	/**
	 * Package-private fields, so classes in this package read them directly.
	 */
	ImageView image;
	TextView text;
	TextView text2;
}
