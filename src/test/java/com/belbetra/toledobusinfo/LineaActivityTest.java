/*
 * Tests line screens built on LineaActivity: the title, the two direction tabs, the stop list each
 * tab's fragment shows, and what tapping a stop does. A tap starts InfoParadasActivity with the
 * stop's name, code, coordinates and line code. The info screen is then built from that same
 * intent to check the text it displays.
 */
package com.belbetra.toledobusinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineaActivityTest {

	private static ListView paradas(LineaActivity linea) {
		// Runs pending main-thread work so the fragment placed by the tab selection is attached
		// before its list is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) linea.findViewById(R.id.listView1);
	}

	/** Taps the k-th stop (the header is row 0) and returns what it opens. */
	private static Intent tocarParada(LineaActivity linea, int k) {
		ListView lista = paradas(linea);
		// Passes the adapter's own item id for row k, as a real tap would.
		lista.performItemClick(lista.getAdapter().getView(k, null, lista), k, lista.getItemIdAtPosition(k));
		return shadowOf(linea).getNextStartedActivity();
	}

	private static String texto(InfoParadasActivity info, int id) {
		return ((TextView) info.findViewById(id)).getText().toString();
	}

	@Test
	public void dosPestanasConLasParadasDeCadaSentido() {
		LineaActivity linea = Robolectric.buildActivity(Linea5DActivity.class).setup().get();
		ActionBar barra = linea.getSupportActionBar();
		assertEquals("Línea 5D", linea.getTitle().toString());
		assertEquals(2, barra.getTabCount());
		assertEquals("Sentido abajo", barra.getTabAt(0).getText().toString());
		// header + 9 stops + footer
		assertEquals(11, paradas(linea).getCount());
		assertEquals("Parada 1", paradas(linea).getItemAtPosition(1));

		barra.selectTab(barra.getTabAt(1));
		// The second tab replaces the fragment. Its list has 10 rows against the first tab's 11.
		assertEquals(10, paradas(linea).getCount());
	}

	@Test
	public void tocarUnaParadaMuestraSuInformacion() {
		LineaActivity linea = Robolectric.buildActivity(Linea1Activity.class).setup().get();
		// The header takes row 0, so row 3 is the third stop.
		Intent abierta = tocarParada(linea, 3);
		assertEquals(InfoParadasActivity.class.getName(), abierta.getComponent().getClassName());
		assertEquals("P003", abierta.getStringExtra("codigoParada"));
		assertEquals(39.862817, abierta.getDoubleExtra("latitudParada", 0), 0);
		assertEquals("L01", abierta.getStringExtra("codigoLinea"));

		InfoParadasActivity info = Robolectric.buildActivity(InfoParadasActivity.class, abierta).setup().get();
		assertEquals("Parada 3", texto(info, R.id.nombreParada));
		assertEquals("Línea 1", texto(info, R.id.nombreLinea));
		assertEquals("P003", texto(info, R.id.codigoParada));
		// The two coordinates arrive as double extras and are joined with ", ", so 39.862817 and
		// -4.0257201 give this text.
		assertEquals("39.862817, -4.0257201", texto(info, R.id.posicionParada));
	}

	@Test
	public void laUltimaParadaDeUnaListaLargaYElOtroSentido() {
		LineaActivity linea = Robolectric.buildActivity(LineaB3Activity.class).setup().get();
		// With the header at row 0, row 37 is the 37th stop of the first tab's list.
		Intent ultima = tocarParada(linea, 37);
		assertEquals("Parada 37", ultima.getStringExtra("nombreParada"));
		assertEquals(39.8955430, ultima.getDoubleExtra("latitudParada", 0), 0);
		assertEquals(-4.0535789, ultima.getDoubleExtra("longitudParada", 0), 0);

		linea.getSupportActionBar().selectTab(linea.getSupportActionBar().getTabAt(1));
		// paradas() looks the list up again after the tab change, so row 13 belongs to the second
		// tab's fragment. The line code stays LB3 in both directions.
		Intent arriba = tocarParada(linea, 13);
		assertEquals("Parada 13", arriba.getStringExtra("nombreParada"));
		assertEquals("LB3", arriba.getStringExtra("codigoLinea"));
	}
}
