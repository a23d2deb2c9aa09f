/*
 * Passes LineaActivity this line's title and its two direction fragments.
 */
package com.belbetra.toledobusinfo;

public class Linea5DActivity extends LineaActivity {

	public Linea5DActivity() {
		super(R.string.l_nea_5d, Tab1Linea5DFragment.class, Tab2Linea5DFragment.class);
	}
}
