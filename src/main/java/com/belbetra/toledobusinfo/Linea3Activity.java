/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea3Activity extends LineaActivity {

	public Linea3Activity() {
		super(R.string.l_nea_3, Tab1Linea3Fragment.class, Tab2Linea3Fragment.class);
	}
}
