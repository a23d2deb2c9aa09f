/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea2Activity extends LineaActivity {

	public Linea2Activity() {
		super(R.string.l_nea_2, Tab1Linea2Fragment.class, Tab2Linea2Fragment.class);
	}
}
