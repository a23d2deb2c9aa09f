/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea41Activity extends LineaActivity {

	public Linea41Activity() {
		super(R.string.l_nea_41, Tab1Linea41Fragment.class, Tab2Linea41Fragment.class);
	}
}
