/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea11Activity extends LineaActivity {

	public Linea11Activity() {
		super(R.string.l_nea_11, Tab1Linea11Fragment.class, Tab2Linea11Fragment.class);
	}
}
