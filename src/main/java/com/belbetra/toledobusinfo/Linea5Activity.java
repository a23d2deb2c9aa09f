/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea5Activity extends LineaActivity {

	public Linea5Activity() {
		super(R.string.l_nea_5, Tab1Linea5Fragment.class, Tab2Linea5Fragment.class);
	}
}
