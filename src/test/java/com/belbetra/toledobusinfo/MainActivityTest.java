/*
 * Tests the home screen. The help dialog comes back on each start until its Continuar button is
 * pressed. The two buttons open the urban lines screen and the bus station screen.
 */
package com.belbetra.toledobusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void laAyudaSaleEnCadaArranqueHastaPulsarContinuar() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, Lanzamiento.descargar()).setup().get();
		Dialog ayuda = ShadowDialog.getLatestDialog();
		assertTrue(ayuda.isShowing());
		assertEquals(main.getString(R.string.ayuda), shadowOf(ayuda).getTitle().toString());
		assertTrue(((TextView) ayuda.findViewById(R.id.textView1)).getText().toString().startsWith("Si quieres conocer"));
		ayuda.dismiss();

		// A second start shows the help again, so two dialogs have now been shown in total.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		TextView continuar = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.button3);
		assertEquals("Continuar", continuar.getText().toString());
		continuar.performClick();
		// Pressing Continuar closes the dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		Robolectric.buildActivity(MainActivity.class).setup();
		// After Continuar a new start shows no further dialog, so the count stays at 2.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void cadaEntradaAbreSuPantalla() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.botonLineasUrbanas).performClick();
		Intent lineas = shadowOf(main).getNextStartedActivity();
		assertEquals(MainLineasActivity.class.getName(), lineas.getComponent().getClassName());

		main.findViewById(R.id.botonEstacionDeAutobuses).performClick();
		Intent estacion = shadowOf(main).getNextStartedActivity();
		assertEquals(EstacionDeAutobusesActivity.class.getName(), estacion.getComponent().getClassName());
	}
}
