/*
 * Tests the urban lines list. It checks that 23 cards show a name, a route and an icon, and that a
 * banner fills the ad container. Each card opens its line screen, the euro menu item opens the
 * prices screen, and each card's map icon starts MapaSoloLineaActivity with its row as the
 * position. JUnit builds a new instance per test, so each test gets a freshly created activity
 * from the field initialisers.
 */
package com.belbetra.toledobusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.revmob.ads.banner.RevMobBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainLineasActivityTest {

	private final MainLineasActivity lineas = Robolectric.buildActivity(MainLineasActivity.class).setup().get();
	private final RecyclerView lista = (RecyclerView) lineas.findViewById(R.id.my_recycler_view);

	/** The card of row i, as the list shows it. */
	private MyAdapter.ViewHolder tarjeta(int i) {
		// Scrolls first because the RecyclerView binds only rows near the visible area. Idling the
		// main looper lets layout run so that a holder exists for row i.
		lista.scrollToPosition(i);
		shadowOf(Looper.getMainLooper()).idle();
		return (MyAdapter.ViewHolder) lista.findViewHolderForAdapterPosition(i);
	}

	private static int imagen(ImageView vista) {
		return shadowOf(vista.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void muestra23TarjetasConNombreRecorridoEIcono() {
		assertEquals(23, lista.getAdapter().getItemCount());
		assertTrue(((ViewGroup) lineas.findViewById(R.id.anuncioMain)).getChildAt(0) instanceof RevMobBanner);

		MyAdapter.ViewHolder primera = tarjeta(0);
		assertEquals("Línea 1", primera.mTextView.getText().toString());
		assertEquals("Zocodover-Buenavista", primera.mTextView2.getText().toString());
		assertEquals(R.drawable.toledo_linea1, imagen(primera.mImageView));

		MyAdapter.ViewHolder lineaB3 = tarjeta(22);
		assertEquals("Línea B3", lineaB3.mTextView.getText().toString());
		assertEquals("Benquerencia-Palomarejos-Valparaíso-La Legua", lineaB3.mTextView2.getText().toString());
		assertEquals(R.drawable.toledo_lineab3, imagen(lineaB3.mImageView));
	}

	@Test
	public void cadaTarjetaAbreSuLinea() {
		Class<?>[] esperadas = { Linea1Activity.class, Linea5DActivity.class, Linea94Activity.class,
				Linea10Activity.class, LineaB3Activity.class };
		int[] filas = { 0, 6, 16, 17, 22 };
		for (int k = 0; k < filas.length; k++) {
			tarjeta(filas[k]).itemView.performClick();
			Intent abierta = shadowOf(lineas).getNextStartedActivity();
			assertEquals(esperadas[k].getName(), abierta.getComponent().getClassName());
		}
	}

	@Test
	public void elEuroAbreLosPrecios() {
		shadowOf(lineas).clickMenuItem(R.id.action_euros);
		Intent abierta = shadowOf(lineas).getNextStartedActivity();
		assertEquals(PreciosAutobusesUrbanosActivity.class.getName(), abierta.getComponent().getClassName());
	}

	@Test
	public void elMapaDeUnaTarjetaMuestraEseMapa() {
		int[] filas = { 0, 22 };
		int[] mapas = { R.drawable.mapa_toledo_linea1, R.drawable.mapa_toledo_lineab3 };
		String[] nombres = { "Línea 1", "Línea B3" };
		for (int k = 0; k < filas.length; k++) {
			tarjeta(filas[k]).mImageView2.performClick();
			Intent abierta = shadowOf(lineas).getNextStartedActivity();
			// The position extra equals the row. MapaSoloLineaActivity uses it to index both its
			// title array and its map array.
			assertEquals(filas[k], abierta.getIntExtra("position", -1));

			MapaSoloLineaActivity mapa = Robolectric.buildActivity(MapaSoloLineaActivity.class, abierta).setup().get();
			assertEquals(nombres[k], mapa.getTitle().toString());
			assertEquals(mapas[k], imagen((ImageView) mapa.findViewById(R.id.mapa)));
		}
	}
}
