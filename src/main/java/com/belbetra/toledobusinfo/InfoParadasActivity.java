package com.belbetra.toledobusinfo;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * Muestra la parada pulsada en una lista de paradas: nombre, línea, código y posición, tal como
 * los envía el fragmento.
 */
public class InfoParadasActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_paradas);

		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.nombreParada)).setText(extras.getString("nombreParada"));
		((TextView) findViewById(R.id.nombreLinea)).setText(extras.getString("nombreLinea"));
		((TextView) findViewById(R.id.codigoParada)).setText(extras.getString("codigoParada"));
		((TextView) findViewById(R.id.posicionParada)).setText(extras.getDouble("latitudParada")
				+ ", " + extras.getDouble("longitudParada"));
	}
}
