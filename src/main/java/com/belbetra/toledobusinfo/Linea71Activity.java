/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea71Activity extends LineaActivity {

	public Linea71Activity() {
		super(R.string.l_nea_71, Tab1Linea71Fragment.class, Tab2Linea71Fragment.class);
	}
}
