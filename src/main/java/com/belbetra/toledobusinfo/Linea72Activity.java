/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea72Activity extends LineaActivity {

	public Linea72Activity() {
		super(R.string.l_nea_72, Tab1Linea72Fragment.class, Tab2Linea72Fragment.class);
	}
}
