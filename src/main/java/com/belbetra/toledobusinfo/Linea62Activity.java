/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea62Activity extends LineaActivity {

	public Linea62Activity() {
		super(R.string.l_nea_62, Tab1Linea62Fragment.class, Tab2Linea62Fragment.class);
	}
}
