/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea61Activity extends LineaActivity {

	public Linea61Activity() {
		super(R.string.l_nea_61, Tab1Linea61Fragment.class, Tab2Linea61Fragment.class);
	}
}
