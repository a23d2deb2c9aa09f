package com.belbetra.toledobusinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * Pantalla principal: abre las líneas urbanas o la estación de autobuses, y muestra la ayuda
 * (AppTutorial) hasta que se pulse "Continuar".
 */
public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AppTutorial.app_launched(this);

		findViewById(R.id.botonLineasUrbanas).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, MainLineasActivity.class));
			}
		});
		findViewById(R.id.botonEstacionDeAutobuses).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, EstacionDeAutobusesActivity.class));
			}
		});
	}
}
