/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea42Activity extends LineaActivity {

	public Linea42Activity() {
		super(R.string.l_nea_42, Tab1Linea42Fragment.class, Tab2Linea42Fragment.class);
	}
}
