/*
 * Lists bus-station destinations read from the "posiciones" preferences, each stored as one
 * "--"-separated string and split into parallel arrays indexed by position. A localized header
 * sits above the list and a RevMob banner is added to the layout. Tapping a row opens
 * WebViewActivity with that row's URL and name, but only when a network connection is up.
 * EasyTracker is told when the activity starts and stops.
 */
package com.belbetra.toledobusinfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Log;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;

import java.util.Locale;

public class EstacionDeAutobusesActivity extends ActionBarActivity {
	protected ListView listView;
	protected RelativeLayout relativeLayout;
	protected TextView headerTextView;
	protected String headerSpanish;
	protected String headerEnglish;
	protected String lista_nombres_pueblos, lista_tarifas_pueblos,
			lista_urls_pueblos;
	/**
	 * Parallel arrays: index i of each describes the same destination.
	 */
	protected String[] valores_nombres_pueblos, valores_tarifas_pueblos,
			valores_urls_pueblos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_estacion_de_autobuses);

		// Must run before the splits, which need the loaded strings.
		cargarPreferencias();
		// A missing key yields "0", which splits into a single-element array, so the list then has
		// one row.
		valores_nombres_pueblos = lista_nombres_pueblos.split("--");
		valores_tarifas_pueblos = lista_tarifas_pueblos.split("--");
		valores_urls_pueblos = lista_urls_pueblos.split("--");

		RevMob revmob = RevMob.start(this);

		final RevMobBanner banner = revmob.createBanner(this);

		ViewGroup layout = (ViewGroup) findViewById(R.id.anuncioEstacionDeAutobuses);
		layout.addView(banner);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View header = inflater.inflate(R.layout.header_estacion_de_autobuses,
				null);

		relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayoutEstacionAutobuses);
		listView = (ListView) findViewById(R.id.listViewEstacionAutobuses);
		headerTextView = (TextView) header.findViewById(R.id.header);
		// The stored lists are missing: show the load-failure background
		if (lista_nombres_pueblos == "0") {
			listView.setVisibility(View.INVISIBLE);
			relativeLayout
					.setBackgroundResource(R.drawable.fallo_en_carga_estacion_autobuses);
			Toast.makeText(
					this,
					getResources()
							.getString(
									R.string.hay_problemas_de_conexi_n_por_favor_compruebe_la_configuraci_n_y_reinicie_la_aplicaci_n),
					Toast.LENGTH_LONG).show();
		}
		// The header is not selectable and takes list position 0, which shifts every row's
		// position up by one.
		listView.addHeaderView(header, "", false);

		// Only a Spanish default locale gets the Spanish header; every other language gets the
		// English one.
		if (Locale.getDefault().getLanguage().equals("es")) {
			headerTextView.setText(headerSpanish);
		} else {
			headerTextView.setText(headerEnglish);
		}

		listView.setAdapter(new ImageAdapterEstacionDeAutobusesActivity(this));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// position - 1 skips the list header
				if (isOnline()) {
					// isOnline has already shown a toast when it returns false, so nothing else
					// happens here.
					Intent lanzarWebViewActivity = new Intent(
							EstacionDeAutobusesActivity.this,
							WebViewActivity.class);
					lanzarWebViewActivity.putExtra("url",
							valores_urls_pueblos[position - 1]);
					lanzarWebViewActivity.putExtra("nombreDestino",
							valores_nombres_pueblos[position - 1]);

					startActivity(lanzarWebViewActivity);
				}
			}
		});

	}

	/**
	 * Reads the outer activity's arrays directly and builds one row per destination name.
	 */
	public class ImageAdapterEstacionDeAutobusesActivity extends BaseAdapter {
		private Context context;

		public ImageAdapterEstacionDeAutobusesActivity(Context c) {
			context = c;
		}

		@Override
		public int getCount() {
			// The row count comes from the names array only, so the fares array must have at least
			// as many entries, and the URLs array too for tapped rows.
			return valores_nombres_pueblos.length;
		}

		@Override
		public String getItem(int position) {
			return valores_nombres_pueblos[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder viewHolder;
			View v = convertView;

			// A new row view and ViewHolder are made only when there is no recycled view;
			// otherwise the holder is read from the tag.
			if (convertView == null) {
				v = inflater.inflate(
						R.layout.item_grid_destinos_y_procedencias_toledo,
						parent, false);
				viewHolder = new ViewHolder();
				viewHolder.text = (TextView) v.findViewById(R.id.textView1);
				viewHolder.image = (ImageView) v.findViewById(R.id.imageView1);
				viewHolder.text2 = (TextView) v.findViewById(R.id.textView2);
				v.setTag(viewHolder);
			} else
				viewHolder = (ViewHolder) v.getTag();

			viewHolder.text.setText(valores_nombres_pueblos[position]);

			if (Locale.getDefault().getLanguage().equals("es")) {
				// The regex matches a literal backslash followed by n in the stored text and turns
				// it into a real line break.
				viewHolder.text2.setText(valores_tarifas_pueblos[position]
						.replaceAll("\\\\n", "\n"));
			} else {
				// Non-Spanish locales also swap the word ACTUALIZACIONES for UPDATES.
				viewHolder.text2.setText(valores_tarifas_pueblos[position]
						.replaceAll("\\\\n", "\n").replaceAll(
								"ACTUALIZACIONES", "UPDATES"));
				Log.i(valores_tarifas_pueblos[position]);
			}

			return v;
		}
	}

	/**
	 * Every value falls back to the string "0" when its key is absent.
	 */
	public void cargarPreferencias() {
		SharedPreferences settings = getSharedPreferences("posiciones", Context.MODE_PRIVATE);
		headerSpanish = settings.getString("headerSpanish", "0");
		headerEnglish = settings.getString("headerEnglish", "0");
		lista_nombres_pueblos = settings.getString("nombres_pueblos_guardados",
				"0");
		lista_tarifas_pueblos = settings.getString("tarifas_pueblos_guardados",
				"0");
		lista_urls_pueblos = settings.getString("urls_pueblos_guardados", "0");
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Returns true only when there is an active network that reports itself connected; otherwise
	 * it shows a toast and returns false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		Toast.makeText(
				this,
				EstacionDeAutobusesActivity.this.getResources().getString(
						R.string.verifica_tu_conexi_n_a_internet),
				Toast.LENGTH_LONG).show();
		return false;
	}
}
