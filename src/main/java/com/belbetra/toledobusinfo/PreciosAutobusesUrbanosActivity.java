/*
 * Shows seven bus fares, in Spanish when the device language is Spanish and in English otherwise.
 * The text comes from the private SharedPreferences file "posiciones". onCreate calls
 * cargarPreferencias before filling the seven TextViews, so the fourteen string fields already
 * hold the stored text when they are shown. It also places a banner ad in
 * anuncioPreciosAutobusesUrbanos and shows a fullscreen ad. EasyTracker is started and stopped
 * together with the activity.
 */
package com.belbetra.toledobusinfo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;

import java.util.Locale;

public class PreciosAutobusesUrbanosActivity extends ActionBarActivity{
	
	/**
	 * Seven fare rows; textViewN shows the Nth fare pair declared below, in declaration order.
	 */
	protected TextView textView1;
	protected TextView textView2;
	protected TextView textView3;
	protected TextView textView4;
	protected TextView textView5;
	protected TextView textView6;
	protected TextView textView7;
	
	/**
	 * Each fare has a Spanish and an English string, and onCreate shows only one of each pair,
	 * chosen by the device language.
	 */
	protected String billeteOrdinarioSpanish;
	protected String billeteOrdinarioEnglish;
	
	protected String billeteBuhoSpanish;
	protected String billeteBuhoEnglish;
	
	protected String tarjetaRecargableSpanish;
	protected String tarjetaRecargableEnglish;
	
	protected String tarjetaRecargableJubiladosSpanish;
	protected String tarjetaRecargableJubiladosEnglish;
	
	protected String tarjetaJovenMensualSpanish;
	protected String tarjetaJovenMensualEnglish;
	
	protected String tarjetaGeneralMensualSpanish;
	protected String tarjetaGeneralMensualEnglish;

	protected String tarjetaMinusvalidoBianualSpanish;
	protected String tarjetaMinusvalidoBianualEnglish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The preferences are read next, and they must be loaded before the setText calls below,
		// or the rows would get fields that are still null.
		setContentView(R.layout.activity_precios_autobuses_urbanos);
		// Cargar preferencia
		cargarPreferencias();
		
		RevMob revmob = RevMob.start(this);
		RevMobBanner banner = revmob.createBanner(this);
		ViewGroup myViewGroup = (ViewGroup) findViewById(R.id.anuncioPreciosAutobusesUrbanos);
		myViewGroup.addView(banner);
		// The fullscreen ad runs on every onCreate, so it also shows again whenever the activity
		// is recreated.
		revmob.showFullscreen(this);

		// Each lookup needs the matching id in the layout set above.
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		textView3 = (TextView) findViewById(R.id.textView3);
		textView4 = (TextView) findViewById(R.id.textView4);
		textView5 = (TextView) findViewById(R.id.textView5);
		textView6 = (TextView) findViewById(R.id.textView6);
		textView7 = (TextView) findViewById(R.id.textView7);
		
		// Cargar idioma por defecto del sistema si es el idioma de la app
		if (Locale.getDefault().getLanguage().equals("es")) {
			// Only the language code is compared, so any Spanish locale, such as es_ES or es_MX,
			// takes this branch.
			textView1.setText(billeteOrdinarioSpanish);
			textView2.setText(billeteBuhoSpanish);
			textView3.setText(tarjetaRecargableSpanish);
			textView4.setText(tarjetaRecargableJubiladosSpanish);
			textView5.setText(tarjetaJovenMensualSpanish);
			textView6.setText(tarjetaGeneralMensualSpanish);
			textView7.setText(tarjetaMinusvalidoBianualSpanish);
		} else {
			// Every other language, such as fr or de, falls back to the English strings.
			textView1.setText(billeteOrdinarioEnglish);
			textView2.setText(billeteBuhoEnglish);
			textView3.setText(tarjetaRecargableEnglish);
			textView4.setText(tarjetaRecargableJubiladosEnglish);
			textView5.setText(tarjetaJovenMensualEnglish);
			textView6.setText(tarjetaGeneralMensualEnglish);
			textView7.setText(tarjetaMinusvalidoBianualEnglish);
		}

	}
	
	// Función que carga los precios utilizando las preferencias donde están
	// guardados
	public void cargarPreferencias() {
		// Archivo donde están guardadas las preferencias.
		SharedPreferences pref = this.getSharedPreferences("posiciones",
				MODE_PRIVATE);
		// Each key defaults to "0" when absent, so a fare that was never stored shows as the text
		// 0 rather than blank. The key names match the field names, and this method only reads the
		// file.
		billeteOrdinarioSpanish = pref.getString("billeteOrdinarioSpanish", "0");
		billeteOrdinarioEnglish = pref.getString("billeteOrdinarioEnglish", "0");
		
		billeteBuhoSpanish = pref.getString("billeteBuhoSpanish", "0");
		billeteBuhoEnglish = pref.getString("billeteBuhoEnglish", "0");
		
		tarjetaRecargableSpanish = pref.getString("tarjetaRecargableSpanish", "0");
		tarjetaRecargableEnglish = pref.getString("tarjetaRecargableEnglish", "0");
		
		tarjetaRecargableJubiladosSpanish = pref.getString("tarjetaRecargableJubiladosSpanish", "0");
		tarjetaRecargableJubiladosEnglish = pref.getString("tarjetaRecargableJubiladosEnglish", "0");
		
		tarjetaJovenMensualSpanish = pref.getString("tarjetaJovenMensualSpanish", "0");
		tarjetaJovenMensualEnglish = pref.getString("tarjetaJovenMensualEnglish", "0");
		
		tarjetaGeneralMensualSpanish = pref.getString("tarjetaGeneralMensualSpanish", "0");
		tarjetaGeneralMensualEnglish = pref.getString("tarjetaGeneralMensualEnglish", "0");
		
		tarjetaMinusvalidoBianualSpanish = pref.getString("tarjetaMinusvalidoBianualSpanish", "0");
		tarjetaMinusvalidoBianualEnglish = pref.getString("tarjetaMinusvalidoBianualEnglish", "0");

	}

	/**
	 * Paired with onStop so that EasyTracker records each period in which this screen is visible.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Activar EasyTracker
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Desactivar EasyTracker
		EasyTracker.getInstance(this).activityStop(this);
	}
	
}
