/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea12Activity extends LineaActivity {

	public Linea12Activity() {
		super(R.string.l_nea_12, Tab1Linea12Fragment.class, Tab2Linea12Fragment.class);
	}
}
