package com.belbetra.toledobusinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Splash screen that downloads the fare and town data, saves it to SharedPreferences, and then
 * opens MainActivity.
 */
public class SplashScreenActivity extends Activity {

	private boolean mIsBackButtonPressed;
	DefaultHttpClient httpclient = new DefaultHttpClient();
	private LecturaInfo lecturaInfo;
	protected String[] campos;
	protected String lista_nombres_pueblos;
	protected String lista_tarifas_pueblos;
	protected String lista_urls_pueblos;
	protected String text;
	protected ArrayList<String> nombres_pueblos = new ArrayList<String>();
	protected ArrayList<String> tarifas_pueblos = new ArrayList<String>();
	protected ArrayList<String> urls_pueblos = new ArrayList<String>();
	protected String headerSpanish;
	protected String headerEnglish;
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
		// This must run before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
	
		//Llamada a la clase asíncrona para que empiece a cargar los datos.
		lecturaInfo = new LecturaInfo();
		
		//Ejecución
		lecturaInfo.execute();
	}

	/*
	 * Función al pulsar el botón atrás
	 */
	@Override
	public void onBackPressed() {
		// onPostExecute reads this flag, so a download that finishes after Back is pressed does
		// not open MainActivity.
		mIsBackButtonPressed = true;
		finish();
	}

	/*
	 * Este fragmento de código define lo que se tiene que realizar cuando la actividad está iniciando.
	 * En este caso indica que se haga un tracking de la actividad conforme se vaya iniciando.
	 */
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	/*
	 * Este fragmento de código define lo que se tiene que realizar cuando la actividad está parada.
	 * En este caso indica que se detiene el tracking de la actividad.
	 */
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	
	
	/*
	 * Clase asíncrona llamada "LecturaInfo" que recoge las listas de pueblos (nombre, tarifa y url)
	 * para poder enviarlas a MainActivity e imprimirlas en el listView.
	 */
	private class LecturaInfo extends AsyncTask<Void, Integer, Boolean> {
		
		/*
		 * Función asíncrona principal (lectura de datos fuera del hilo principal).
		 * Espera dos segundos y, si hay conexión, lee el archivo de texto alojado en el servidor web,
		 * separa sus campos por "#" (los pueblos, a partir del campo 16, llevan nombre, tarifa y url
		 * separados por "|") y guarda los valores en las preferencias.
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				// Keeps the splash visible for at least two seconds. An interruption is only
				// logged, and loading continues.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);    
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo == null || !netInfo.isConnected()) { 
				
			    // doInBackground runs on a worker thread, so the Toast has to be posted to the UI
			    // thread.
			    runOnUiThread(new Runnable() {
			        public void run() {
			           Toast.makeText(SplashScreenActivity.this, 
			        		   getResources().getString(R.string.verifica_tu_conexi_n_a_internet), Toast.LENGTH_LONG).show();
			        }
			     });
			}
			else{
				HttpGet httpget = new HttpGet("http://bus-info.example/toledo_bus_info/destinos_y_procedencias_toledo2.txt");
				HttpResponse response;
				try {
					response = httpclient.execute(httpget);
					//Aquí recogemos el contenido del archivo de texto
					HttpEntity ht = response.getEntity();
					BufferedHttpEntity buf = new BufferedHttpEntity(ht);
					InputStream is = buf.getContent();
					BufferedReader r = new BufferedReader(new InputStreamReader(is));
					StringBuilder total = new StringBuilder();
					String line;
					// readLine strips line terminators and "\n" is added back, so the text always
					// ends in a newline until it is trimmed.
					while ((line = r.readLine()) != null) {
					    total.append(line + "\n");
					}
					if (total != null) {
						//Texto
						text=total.toString();
						// Fields 0-15 are Spanish/English text pairs, and each field from 16 on is
						// "name|fare|url". Fewer than 16 fields (an error page, say) throws
						// ArrayIndexOutOfBoundsException, caught below, and nothing is saved.
						// Only the outer whitespace is trimmed, so newlines between "#"
						// separators stay inside the fields.
						campos = text.trim() .split("#");
						//Valores que acompañan a cada campo
						headerSpanish = campos[0];
						headerEnglish = campos[1];
						billeteOrdinarioSpanish = campos[2];
						billeteOrdinarioEnglish = campos[3];
						billeteBuhoSpanish = campos[4];
						billeteBuhoEnglish = campos[5];
						tarjetaRecargableSpanish = campos[6];
						tarjetaRecargableEnglish = campos[7];
						tarjetaRecargableJubiladosSpanish = campos[8];
						tarjetaRecargableJubiladosEnglish = campos[9];
						tarjetaJovenMensualSpanish = campos[10];
						tarjetaJovenMensualEnglish = campos[11];
						tarjetaGeneralMensualSpanish = campos[12];
						tarjetaGeneralMensualEnglish = campos[13];
						tarjetaMinusvalidoBianualSpanish = campos[14];
						tarjetaMinusvalidoBianualEnglish = campos[15];
						for (int i=16; i < campos.length; i++){
							// split takes a regex, so "|" has to be escaped. "A|B|C" gives three
							// parts, and an entry with fewer parts throws
							// ArrayIndexOutOfBoundsException, caught below.
							String[] valoresSeparados = campos[i].split("\\|");					
							nombres_pueblos.add(valoresSeparados[0]);
							tarifas_pueblos.add(valoresSeparados[1]);
							urls_pueblos.add(valoresSeparados[2]);
						}
						publishProgress(nombres_pueblos.size());
						// Saved before returning, so the data is already committed when
						// onPostExecute opens MainActivity.
						guardarPreferencias();
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
			// Returns true on every path, including no connection, download errors and a malformed file.
			// MainActivity opens anyway, and the preferences keep the values from the last save.
			return true;
		}
		

		@Override
		protected void onPostExecute(Boolean result) {
			//Si el usuario no pulsó BACK y el resultado del método es TRUE se llama a Main
			if (!mIsBackButtonPressed && result) {
				Intent mainIntent = new Intent().setClass(SplashScreenActivity.this, MainActivity.class);
				startActivity(mainIntent);
				//Cerramos esta actividad
				finish();
			}
		}
	}
	
	/*
	 * Función donde se guardan los datos usando shared preferences: nombres_pueblos_guardados,
	 * tarifas_pueblos_guardados, urls_pueblos_guardados
	 */
	public void guardarPreferencias(){
		// Keys written to the private "posiciones" file. Readers have to use these exact names.
		SharedPreferences prefs = getSharedPreferences("posiciones", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		StringBuilder builder = new StringBuilder();
		// Each list is joined with "--" after every item, trailing one included: ["A","B"] gives
		// "A--B--". With an empty list the field is never assigned and keeps its previous value,
		// which is null on the first run.
		for (String s : nombres_pueblos) {
			builder.append(s);
			builder.append("--");
			lista_nombres_pueblos = builder.toString();
		}
		StringBuilder builder2 = new StringBuilder();
		for (String s : tarifas_pueblos) {
			builder2.append(s);
			builder2.append("--");
			lista_tarifas_pueblos = builder2.toString();
		}
		StringBuilder builder3 = new StringBuilder();
		for (String s : urls_pueblos) {
			builder3.append(s);
			builder3.append("--");
			lista_urls_pueblos = builder3.toString();
		}
		editor.putString("headerSpanish", headerSpanish);
		editor.putString("headerEnglish", headerEnglish);
		editor.putString("billeteOrdinarioSpanish", billeteOrdinarioSpanish);
		editor.putString("billeteOrdinarioEnglish", billeteOrdinarioEnglish);
		editor.putString("billeteBuhoSpanish", billeteBuhoSpanish);
		editor.putString("billeteBuhoEnglish", billeteBuhoEnglish);
		editor.putString("tarjetaRecargableSpanish", tarjetaRecargableSpanish);
		editor.putString("tarjetaRecargableEnglish", tarjetaRecargableEnglish);
		editor.putString("tarjetaRecargableJubiladosSpanish", tarjetaRecargableJubiladosSpanish);
		editor.putString("tarjetaRecargableJubiladosEnglish", tarjetaRecargableJubiladosEnglish);
		editor.putString("tarjetaJovenMensualSpanish", tarjetaJovenMensualSpanish);
		editor.putString("tarjetaJovenMensualEnglish", tarjetaJovenMensualEnglish);
		editor.putString("tarjetaGeneralMensualSpanish", tarjetaGeneralMensualSpanish);
		editor.putString("tarjetaGeneralMensualEnglish", tarjetaGeneralMensualEnglish);
		editor.putString("tarjetaMinusvalidoBianualSpanish", tarjetaMinusvalidoBianualSpanish);
		editor.putString("tarjetaMinusvalidoBianualEnglish", tarjetaMinusvalidoBianualEnglish);
		editor.putString("nombres_pueblos_guardados", lista_nombres_pueblos);
		editor.putString("tarifas_pueblos_guardados", lista_tarifas_pueblos);
		editor.putString("urls_pueblos_guardados", lista_urls_pueblos);
		// commit writes synchronously. Here it runs on the AsyncTask thread, not the UI thread.
		editor.commit();
	}
	
}
