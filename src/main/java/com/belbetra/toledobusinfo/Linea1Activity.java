/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea1Activity extends LineaActivity {

	public Linea1Activity() {
		super(R.string.l_nea_1, Tab1Linea1Fragment.class, Tab2Linea1Fragment.class);
	}
}
