package com.belbetra.toledobusinfo;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Lista los nombres de las paradas de una línea, una fila por parada.
 */
public class ParadasDeLasLineasAdapter extends ArrayAdapter<String> {

	public ParadasDeLasLineasAdapter(Context context, String[] paradas) {
		super(context, android.R.layout.simple_list_item_1, paradas);
	}
}
