/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea10Activity extends LineaActivity {

	public Linea10Activity() {
		super(R.string.l_nea_10, Tab1Linea10Fragment.class, Tab2Linea10Fragment.class);
	}
}
