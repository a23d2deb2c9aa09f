/*
 * End-to-end tests of the splash launch against the stub data server. A successful download saves
 * the header, prices and destination lists in the "posiciones" preferences, then opens
 * MainActivity and finishes the splash. With no network a toast appears and nothing is saved. A
 * missing data file leaves earlier saved values untouched. Pressing back during the wait lets the
 * download end without opening any screen.
 */
package com.belbetra.toledobusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanzamientoTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private SharedPreferences posiciones() {
		return app.getSharedPreferences("posiciones", Context.MODE_PRIVATE);
	}

	@Test
	public void laDescargaGuardaLosDatosYAbreLaPantallaPrincipal() throws Exception {
		SplashScreenActivity splash = Lanzamiento.iniciar();
		Lanzamiento.esperar(splash);

		Intent abierta = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
		// The splash finishes itself once it has started the main screen.
		assertTrue(splash.isFinishing());
		SharedPreferences datos = posiciones();
		assertEquals("Destinos y procedencias de la Estación de Autobuses de Toledo", datos.getString("headerSpanish", null));
		assertEquals("Single ticket: 1.40 €", datos.getString("billeteOrdinarioEnglish", null));
		assertEquals("Two-year disability card: 6.00 €", datos.getString("tarjetaMinusvalidoBianualEnglish", null));
		// The destination names are saved as one string, each entry followed by "--", so the
		// string also ends with the separator.
		assertEquals("Ajofrín--Aranjuez--Bargas--Consuegra--Illescas--Madrid--Ocaña--",
				datos.getString("nombres_pueblos_guardados", null));
		// A line break inside a tariff is stored as the two characters backslash and n. The
		// station screen shows it as a real newline.
		assertTrue(datos.getString("tarifas_pueblos_guardados", null).startsWith("ROMERO: 1,65 €\\nSAMAR: 1,47 €--AISA"));
		assertTrue(datos.getString("urls_pueblos_guardados", null)
				.endsWith("--http://bus-info.example/toledo_bus_info/destinos/ocana.html--"));
	}

	@Test
	public void sinConexionAvisaYAbreLaPantallaPrincipal() throws Exception {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Intent abierta = Lanzamiento.descargar();

		assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
		assertEquals(app.getString(R.string.verifica_tu_conexi_n_a_internet), ShadowToast.getTextOfLatestToast());
		// The missing key shows that no partial data was saved.
		assertFalse(posiciones().contains("headerSpanish"));
	}

	@Test
	public void unaPaginaDeErrorAbreLaPantallaPrincipalYConservaLosDatos() throws Exception {
		// This seeded value shows whether a failed download overwrites what was saved before.
		posiciones().edit().putString("headerSpanish", "Guardado").commit();
		// Starts the server first so that the served copy exists before one of its files is
		// deleted.
		Lanzamiento.servir();
		// With this file gone the server answers that request with an error while the rest stays
		// served.
		Files.delete(Lanzamiento.DATOS.resolve("toledo_bus_info/destinos_y_procedencias_toledo2.txt"));
		try {
			Intent abierta = Lanzamiento.descargar();

			assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
			assertEquals("Guardado", posiciones().getString("headerSpanish", null));
		} finally {
			// Rewrites the deleted file because the server starts only once per JVM, and later
			// tests expect the full data.
			Lanzamiento.restaurarDatos();
		}
	}

	@Test
	public void atrasDuranteLaEsperaNoAbreNada() throws Exception {
		SplashScreenActivity splash = Lanzamiento.iniciar();
		// Back is pressed before the download completes. esperar still waits for the task and runs
		// the queued main-thread work, yet no screen may open.
		splash.onBackPressed();
		Lanzamiento.esperar(splash);

		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
