/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class LineaB2Activity extends LineaActivity {

	public LineaB2Activity() {
		super(R.string.l_nea_b2, Tab1LineaB2Fragment.class, Tab2LineaB2Fragment.class);
	}
}
