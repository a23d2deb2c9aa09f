package com.belbetra.toledobusinfo;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its users do (the README's start command): the launcher activity in
 * Robolectric, with the data server of stubs/ serving, through to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarApp {

	private static String texto(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void iniciar() throws Exception {
		System.out.println("SplashScreenActivity: descargando los datos…");
		Intent abierta = Lanzamiento.descargar();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, abierta).setup().get();
		System.out.println(main.getClass().getSimpleName() + " «" + main.getTitle() + "»: ["
				+ texto(main, R.id.botonLineasUrbanas) + "] [" + texto(main, R.id.botonEstacionDeAutobuses) + "]");
		Dialog ayuda = ShadowDialog.getLatestDialog();
		if (ayuda != null && ayuda.isShowing()) {
			System.out.println("  " + ((TextView) ayuda.findViewById(R.id.textView1)).getText() + " ["
					+ ((TextView) ayuda.findViewById(R.id.button3)).getText() + "]");
		}
	}
}
