/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea82Activity extends LineaActivity {

	public Linea82Activity() {
		super(R.string.l_nea_82, Tab1Linea82Fragment.class, Tab2Linea82Fragment.class);
	}
}
