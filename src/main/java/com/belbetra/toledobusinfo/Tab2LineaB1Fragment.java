/*
 * Shows the stop names of line B1 in a list and starts InfoParadasActivity for a tapped stop. Stop
 * names come from a resource array loaded in onCreate. Coordinates, codes and orders come from
 * static arrays indexed in step with that resource array. Every stop code and order value here is
 * the same string, so only the name and coordinates change from one tap to the next.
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

public class Tab2LineaB1Fragment extends Fragment{

	private String nombreParada;
	private String nombreLinea;
	private String codigoLinea = "LB1";
	/**
	 * Shared by all instances because it is static; empty until onCreate fills it, so onCreateView
	 * depends on onCreate having run first.
	 */
	static String[] paradas = new String[0];
	ListView listView ;
	
	//Coordenadas y código de paradas
	static double[] latitudesLineaSentidoArriba = {39.879929, 39.8819371, 39.881623, 39.8793751, 
		39.8762021, 39.8741061, 39.8716269, 39.869434, 39.8679649, 39.8675789, 39.865487,
		39.8631521, 39.858813, 39.8578301};

	static double[] longitudesLineaSentidoArriba = {-4.0336109, -4.0317001, -4.0274619, -4.0299899,
		-4.0312281, -4.0298289, -4.0279561, -4.026392, -4.0263699, -4.0292871, -4.0284842,
		-4.0276071, -4.021089, -4.019146};
	
	/**
	 * All 14 codes are the same "FALSO" value, and the order strings below are likewise identical,
	 * so every tap sends the same codigoParada and ordenParada.
	 */
	static String[] codigoParadaSentidoArriba = {"FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO",
		"FALSO", "FALSO", "FALSO", "FALSO", "FALSO"};
	
	
	static String[] ordenParadaSentidoArriba = {"FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000", 
										 "FALSO.00000", "FALSO.00000"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Resources res = getResources();

		this.nombreLinea = res.getString(R.string.l_nea_b1);


		// Overwrites the static array each time an instance is created.
		paradas = res.getStringArray(R.array.paradasLineaB1sentidoArriba);

	}


	/** Builds the list of stops; the header takes position 0. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Not attached here; the fragment host adds the returned view itself.
		View v = inflater.inflate(R.layout.tab2, container, false);

		final View header = inflater.inflate(R.layout.header, null);
		final View footer = inflater.inflate(R.layout.footer, null);
		listView = (ListView) v.findViewById(R.id.listView1);
		// The header occupies position 0 and neither extra row is selectable, so stop rows start
		// at position 1.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		ListAdapter adapter = new ParadasDeLasLineasAdapter(v.getContext(), paradas);

		// Assign adapter to ListView
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// Subtracting 1 undoes the header shift; position 14, the last stop, reads index
				// 13 and sends latitude 39.8578301 and longitude -4.019146.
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
