/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea94Activity extends LineaActivity {

	public Linea94Activity() {
		super(R.string.l_nea_94, Tab1Linea94Fragment.class, Tab2Linea94Fragment.class);
	}
}
