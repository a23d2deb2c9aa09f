/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class LineaB3Activity extends LineaActivity {

	public LineaB3Activity() {
		super(R.string.l_nea_b3, Tab1LineaB3Fragment.class, Tab2LineaB3Fragment.class);
	}
}
