/*
 * Robolectric tests of the bus-station screen. Most tests first run the whole launch through
 * Lanzamiento.descargar(), which downloads from the stub data server and saves the results, and
 * then build the screen. They check its header, its rows and the intents that taps start. Locale
 * qualifiers choose the Spanish or English header and update wording. Without a prior download the
 * screen shows its load-failure background. With the network removed, a tap starts nothing and
 * shows a toast.
 */
package com.belbetra.toledobusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EstacionDeAutobusesActivityTest {

	private EstacionDeAutobusesActivity estacion;
	private ListView lista;

	/**
	 * Tests that need data call this after Lanzamiento.descargar(). Without that download the
	 * screen opens in its load-failure state.
	 */
	private void abrir() {
		estacion = Robolectric.buildActivity(EstacionDeAutobusesActivity.class).setup().get();
		lista = (ListView) estacion.findViewById(R.id.listViewEstacionAutobuses);
	}

	/** The text of row id of list row k (the header is row 0). */
	private String fila(int k, int id) {
		return ((TextView) lista.getAdapter().getView(k, null, lista).findViewById(id)).getText().toString();
	}

	/**
	 * Clicks row k, using k as its id too, and returns the intent that click started, or null when
	 * none was started.
	 */
	private Intent tocar(int k) {
		lista.performItemClick(lista.getAdapter().getView(k, null, lista), k, k);
		return shadowOf(estacion).getNextStartedActivity();
	}

	@Test
	@Config(qualifiers = "es")
	public void listaLosDestinosDescargadosYAbreSuPagina() throws Exception {
		Lanzamiento.descargar();
		abrir();

		assertEquals("Destinos y procedencias de la Estación de Autobuses de Toledo",
				((TextView) estacion.findViewById(R.id.header)).getText().toString());
		// The 8 rows are the header at row 0 plus the seven destinations the download saves,
		// Ajofrín through Ocaña.
		assertEquals(8, lista.getCount());
		assertEquals("Ajofrín", fila(1, R.id.textView1));
		assertEquals("ROMERO: 1,65 €\nSAMAR: 1,47 €", fila(1, R.id.textView2));
		assertEquals("AISA: 3,05 €\nACTUALIZACIONES en la web", fila(2, R.id.textView2));

		// Row 6 is the sixth destination, Madrid, because the header takes row 0. Its intent
		// carries the name and page URL that WebViewActivity uses for the title and the loaded
		// page.
		Intent pagina = tocar(6);
		assertEquals("Madrid", pagina.getStringExtra("nombreDestino"));
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, pagina).setup().get();
		assertEquals("Madrid", web.getTitle().toString());
		assertEquals("http://bus-info.example/toledo_bus_info/destinos/madrid.html",
				shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	@Config(qualifiers = "en")
	public void enInglesCabeceraYActualizaciones() throws Exception {
		Lanzamiento.descargar();
		abrir();

		assertEquals("Destinations and departures at the Toledo Bus Station",
				((TextView) estacion.findViewById(R.id.header)).getText().toString());
		// Only the update word follows the locale. The operator, the price and "en la web" stay as
		// downloaded.
		assertEquals("AISA: 3,05 €\nUPDATES en la web", fila(2, R.id.textView2));
	}

	@Test
	public void sinConexionNoAbreNada() throws Exception {
		Lanzamiento.descargar();
		abrir();
		// The network is removed only after the screen is open, so the check being tested is the
		// one made when a row is tapped.
		shadowOf((ConnectivityManager) estacion.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		// The tap must start no activity.
		assertNull(tocar(1));
		assertEquals(estacion.getString(R.string.verifica_tu_conexi_n_a_internet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sinDatosGuardadosMuestraElFalloDeCarga() {
		// No download has run, so nothing is saved for the screen to list.
		abrir();

		// In that case the list is hidden, and the layout background and a toast report the
		// failure instead.
		assertEquals(View.INVISIBLE, lista.getVisibility());
		assertEquals(R.drawable.fallo_en_carga_estacion_autobuses,
				shadowOf(estacion.findViewById(R.id.relativeLayoutEstacionAutobuses).getBackground()).getCreatedFromResId());
		assertEquals(estacion.getString(
				R.string.hay_problemas_de_conexi_n_por_favor_compruebe_la_configuraci_n_y_reinicie_la_aplicaci_n),
				ShadowToast.getTextOfLatestToast());
	}
}
