/*
 * Shows the list of city bus lines as cards, each with a line name, its route and an icon, plus an
 * ad banner. onCreate builds one ItemData per line from three parallel sources: the name string
 * array resource, the route strings and the drawable ids. It hands them to MyAdapter, which binds
 * each card by position and starts a per-line screen when the card is tapped. onStart and onStop
 * pair the EasyTracker calls, and the action bar item opens the fare screen.
 */
package com.belbetra.toledobusinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.google.analytics.tracking.android.EasyTracker;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;

public class MainLineasActivity extends ActionBarActivity{

	private RecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	Intent linea;


	/**
	 * Kept in the same order as imagenes and the name resource, because index i feeds card i and
	 * MyAdapter maps click position i to a fixed line activity. Reordering one source without the
	 * others makes a card's text, icon and target screen disagree.
	 */
	private String[] recorridoLineas = { "Zocodover-Buenavista", "Plaza del Conde-Buenavista",
			"Zocodover-Valparaíso-La Legua", "Zocodover-Avda. Irlanda", "Zocodover-Calle Alemania (por campus)",
			"Zocodover-Santa Bárbara", "Zocodover-Santa Bárbara DIRECTO", "Zocodover-Sta. María de Benquerencia (Centro)",
			"Zocodover-Sta. María Benquerencia (Sur)", "Zocodover-H. Virgen del Valle", "Zocodover-Olivilla-Montesion",
			"Estación Bus-H. Tres Culturas", "Estación Bus-H. N. Parapléjicos", "Benquerencia-Buenavista", "Ambulatorio-Benquerencia", 
			"Benquerencia-Buenavista", "Zocodover-Santa Bárbara-Benquerencia", "Zocodover-Azucaica", "Zocodover-Hospital Provincial",
			"Circular-Casco Histórico", "Zocodover-Buenavista", "Zocodover-Benquerencia", "Benquerencia-Palomarejos-Valparaíso-La Legua" };
	
	
	/**
	 * Its length, 23 here, sets the number of cards, so every other parallel source must hold at
	 * least that many entries.
	 */
	private Integer[] imagenes = { R.drawable.toledo_linea1, R.drawable.toledo_linea2,
			R.drawable.toledo_linea3,
			R.drawable.toledo_linea41, R.drawable.toledo_linea42,
			R.drawable.toledo_linea5, R.drawable.toledo_linea5d,
			R.drawable.toledo_linea61, R.drawable.toledo_linea62,
			R.drawable.toledo_linea71, R.drawable.toledo_linea72,
			R.drawable.toledo_linea81, R.drawable.toledo_linea82,
			R.drawable.toledo_linea91, R.drawable.toledo_linea92,
			R.drawable.toledo_linea93, R.drawable.toledo_linea94,
			R.drawable.toledo_linea10, R.drawable.toledo_linea11,
			R.drawable.toledo_linea12,
			R.drawable.toledo_lineab1, R.drawable.toledo_lineab2, R.drawable.toledo_lineab3};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find nothing.
		setContentView(R.layout.activity_main_lineas);
		
		// If this resource holds fewer entries than imagenes, the loop below throws
		// ArrayIndexOutOfBoundsException.
		String [] nombresLineas = this.getResources().getStringArray(R.array.nombreLineas);
		
		RevMob revmob = RevMob.start(this);
		// print package information
		revmob.printEnvironmentInformation(this);
		
		RevMobBanner banner = revmob.createBanner(this);
		// The cast result is used without a null check, so the layout must contain anuncioMain.
		ViewGroup myViewGroup = (ViewGroup) findViewById(R.id.anuncioMain);
		myViewGroup.addView(banner);

		mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
		// Sized from imagenes, giving 23 slots, where slot i gets name i, route i and image i.
		ItemData itemsData[] = new ItemData[imagenes.length];
		// Cargamos la información de las líneas disponibles
		for (int i = 0; i < imagenes.length; i++) {
			itemsData[i] = new ItemData(nombresLineas[i], recorridoLineas[i],
					imagenes[i]);
		}

		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		mRecyclerView.setHasFixedSize(true);

		// use a linear layout manager
		mLayoutManager = new LinearLayoutManager(this);
		// With no orientation given, the cards stack in one vertical column.
		mRecyclerView.setLayoutManager(mLayoutManager);

		// specify an adapter
		mAdapter = new MyAdapter(itemsData);
		// The adapter's item count is this array's length, so the list shows one card per line.
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	/**
	 * Paired with onStop so that EasyTracker records each period in which this activity is
	 * visible.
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
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(
				R.menu.main_activity_actions_precios_autobuses_urbanos, menu);
		// Returning super's result lets the inflated items show.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		// Returning true marks the press as handled, so the default handling does not also run.
		case R.id.action_euros:
			Intent intentPreciosAutobusesUrbanos = new Intent(this, PreciosAutobusesUrbanosActivity.class);
			startActivity(intentPreciosAutobusesUrbanos);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	// Cerrar la actividad al pulsar atrás
	@Override
	public void onBackPressed() {
		finish();
	}

}
