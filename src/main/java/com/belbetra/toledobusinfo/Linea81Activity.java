/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea81Activity extends LineaActivity {

	public Linea81Activity() {
		super(R.string.l_nea_81, Tab1Linea81Fragment.class, Tab2Linea81Fragment.class);
	}
}
