/*
 * Checks that the urban prices screen shows the prices saved by a full launch. Under the es
 * qualifier they appear in Spanish with a decimal comma, and under en in English with a decimal
 * point.
 */
package com.belbetra.toledobusinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PreciosAutobusesUrbanosActivityTest {

	private static String texto(Activity precios, int id) {
		return ((TextView) precios.findViewById(id)).getText().toString();
	}

	@Test
	@Config(qualifiers = "es")
	public void muestraLosPreciosDescargadosEnEspanol() throws Exception {
		// The download must run first, because the screen shows the prices it saved.
		Lanzamiento.descargar();
		Activity precios = Robolectric.buildActivity(PreciosAutobusesUrbanosActivity.class).setup().get();

		assertEquals("Billete ordinario: 1,40 €", texto(precios, R.id.textView1));
		assertEquals("Billete búho: 1,50 €", texto(precios, R.id.textView2));
		assertEquals("Tarjeta minusválido bianual: 6,00 €", texto(precios, R.id.textView7));
	}

	@Test
	@Config(qualifiers = "en")
	public void fueraDelEspanolLosMuestraEnIngles() throws Exception {
		// Same download as above. Only the locale decides which saved set of texts is shown.
		Lanzamiento.descargar();
		Activity precios = Robolectric.buildActivity(PreciosAutobusesUrbanosActivity.class).setup().get();

		assertEquals("Single ticket: 1.40 €", texto(precios, R.id.textView1));
		assertEquals("Pensioners' top-up card: 0.30 €", texto(precios, R.id.textView4));
		assertEquals("Two-year disability card: 6.00 €", texto(precios, R.id.textView7));
	}
}
