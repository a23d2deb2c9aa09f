/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class LineaB1Activity extends LineaActivity {

	public LineaB1Activity() {
		super(R.string.l_nea_b1, Tab1LineaB1Fragment.class, Tab2LineaB1Fragment.class);
	}
}
