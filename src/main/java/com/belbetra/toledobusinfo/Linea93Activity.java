/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea93Activity extends LineaActivity {

	public Linea93Activity() {
		super(R.string.l_nea_93, Tab1Linea93Fragment.class, Tab2Linea93Fragment.class);
	}
}
