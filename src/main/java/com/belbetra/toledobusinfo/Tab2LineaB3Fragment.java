/*
 * Lists the stops of line B3 and launches InfoParadasActivity with the chosen stop's data. Stop
 * names load from resources in onCreate into a static array. onCreateView shows them between a
 * header and a footer. A tap's position, minus one for the header, indexes both the names and four
 * static parallel arrays of coordinates, codes and orders. The code and order arrays hold
 * identical entries, so only the name and the position vary by stop.
 */
package com.belbetra.toledobusinfo;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Tab2LineaB3Fragment extends Fragment{

	private String nombreLinea;
	private String nombreParada;
	/**
	 * Fixed for this class and included unchanged in each Intent.
	 */
	private String codigoLinea = "LB3";
	
	/**
	 * Static, so shared across instances; starts with zero entries and is filled only in onCreate.
	 */
	static String[] paradas = new String[0];
	ListView listView ;
	
	
	/**
	 * Parallel to paradas: entry i here and in the three arrays below belongs to stop i. Each
	 * array holds 13 entries, so the resource stop list must follow this same order.
	 */
	static double[] latitudesLineaSentidoArriba = {39.8929581,39.889023, 39.8828651,
										   39.8737091, 39.87649,  39.8762021,
										   39.8741061, 39.8716269, 39.869434,
										   39.8675789, 39.865487, 39.8631521, 
										   39.863665};
	
	static double[] longitudesLineaSentidoArriba = {-4.0544872, -4.061198, -4.052741,
										 -4.0380201, -4.0332669, -4.0312281,
										 -4.0298289, -4.0279561, -4.026392,
										 -4.0292871, -4.0284842, -4.0276071,
										 -4.022529};
	
	/**
	 * All 13 codes are the same value, and the trailing comma adds no element, so the count stays
	 * 13.
	 */
	static String[] codigoParadaSentidoArriba = {"FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", 
		"FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", };
	
	
	static String[] ordenParadaSentidoArriba = {"FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000"};
	
	/* Called when the fragment is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Resources res = getResources();

		this.nombreLinea = res.getString(R.string.l_nea_b3);


		// Replaces the static array for every instance of this class.
		paradas = res.getStringArray(R.array.paradasLineaB3sentidoArriba);

	}

	/** Builds the list of stops; the header takes position 0. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The host attaches the returned view, so it is not attached here.
		View v = inflater.inflate(R.layout.tab2, container, false);

		final View header = inflater.inflate(R.layout.header, null);
		final View footer = inflater.inflate(R.layout.footer, null);
		listView = (ListView) v.findViewById(R.id.listView1);
		// The non-selectable header takes position 0, shifting stops to positions 1 through 13.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		ListAdapter adapter = new ParadasDeLasLineasAdapter(v.getContext(), paradas);

		// Assign adapter to ListView
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// Position 13, the last stop, becomes index 12 and sends latitude 39.863665 and
				// longitude -4.022529.
				nombreParada = paradas[position-1];

				Intent i = new Intent(getActivity(), InfoParadasActivity.class);
				i.putExtra("nombreParada", nombreParada);

				i.putExtra("nombreLinea", nombreLinea);

				i.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
				i.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);

				i.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
				i.putExtra("ordenParada", ordenParadaSentidoArriba[position-1]);

				i.putExtra("codigoLinea", codigoLinea);


				startActivity(i);
			}
		});

		return v;

	}

}
