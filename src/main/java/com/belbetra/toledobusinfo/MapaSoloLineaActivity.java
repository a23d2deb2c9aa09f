/*
 * Shows one line's map, picked by the integer extra "position". The same index selects the title
 * from the string array nombreLineas and the image from mapas. Both arrays must therefore keep the
 * same order and length. A position past either one throws ArrayIndexOutOfBoundsException.
 */
package com.belbetra.toledobusinfo;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;

/**
 * Muestra el mapa de la línea que ocupa la posición "position" en MainLineasActivity.
 */
public class MapaSoloLineaActivity extends ActionBarActivity {

	/**
	 * Un mapa por línea, en el mismo orden que nombreLineas.
	 */
	private Integer[] mapas = { R.drawable.mapa_toledo_linea1, R.drawable.mapa_toledo_linea2,
			R.drawable.mapa_toledo_linea3,
			R.drawable.mapa_toledo_linea41, R.drawable.mapa_toledo_linea42,
			R.drawable.mapa_toledo_linea5, R.drawable.mapa_toledo_linea5d,
			R.drawable.mapa_toledo_linea61, R.drawable.mapa_toledo_linea62,
			R.drawable.mapa_toledo_linea71, R.drawable.mapa_toledo_linea72,
			R.drawable.mapa_toledo_linea81, R.drawable.mapa_toledo_linea82,
			R.drawable.mapa_toledo_linea91, R.drawable.mapa_toledo_linea92,
			R.drawable.mapa_toledo_linea93, R.drawable.mapa_toledo_linea94,
			R.drawable.mapa_toledo_linea10, R.drawable.mapa_toledo_linea11,
			R.drawable.mapa_toledo_linea12,
			R.drawable.mapa_toledo_lineab1, R.drawable.mapa_toledo_lineab2, R.drawable.mapa_toledo_lineab3};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mapa_solo_linea);

		// A missing extra gives 0, the first entry. Position 22, the last of the 23 entries, gives
		// mapa_toledo_lineab3.
		int position = getIntent().getIntExtra("position", 0);
		setTitle(getResources().getStringArray(R.array.nombreLineas)[position]);
		((ImageView) findViewById(R.id.mapa)).setImageResource(mapas[position]);
	}
}
