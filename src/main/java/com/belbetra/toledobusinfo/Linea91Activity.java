/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea91Activity extends LineaActivity {

	public Linea91Activity() {
		super(R.string.l_nea_91, Tab1Linea91Fragment.class, Tab2Linea91Fragment.class);
	}
}
