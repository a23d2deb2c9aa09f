/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea92Activity extends LineaActivity {

	public Linea92Activity() {
		super(R.string.l_nea_92, Tab1Linea92Fragment.class, Tab2Linea92Fragment.class);
	}
}
