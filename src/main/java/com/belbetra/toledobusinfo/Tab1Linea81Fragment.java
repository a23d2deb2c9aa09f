package com.belbetra.toledobusinfo;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Fragmento que muestra el listado de paradas de la línea 81 en sentido abajo,
 * desde que empieza su recorrido hasta que lo termina. El usuario pulsa una parada para que
 * se le muestre información sobre esa parada seleccionada.
 *
 */
public class Tab1Linea81Fragment extends Fragment {
	/**
	 * Static and replaced in every onCreate, so all instances of this fragment share the last
	 * loaded stop names.
	 */
	static String[] paradas = {};
	/**
	 * The four arrays below run parallel to paradas: index i in each is the same stop. Their
	 * length (11) and order must match the resource array.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.86480300, 39.86379000, 39.86339400, 39.86656500, 39.86897000, 39.86885810, 39.86796490, 39.87054300, 39.87187390, 39.87924690, 39.88396500};
	static double[] longitudesLineaSentidoAbajo = {-4.02018410, -4.02069500, -4.02468820, -4.02274790, -4.02180110, -4.02427810, -4.02636990, -4.03431190, -4.03769990, -4.04737700, -4.04066610};
	static String[] codigoParadaSentidoAbajo = {"P109", "P211", "P032", "P033", "P034", "P153", "P361", "P090", "P089", "P330", "P331"};
	/**
	 * Forwarded as text exactly as written, not as a number.
	 */
	static String[] ordenParadaSentidoAbajo = {"1.00000", "4.00000", "10.00000", "13.00000", "20.00000", "23.00000", "25.00000", "34.00000", "35.00000", "44.00000", "57.00000"};


	
	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L81";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Cargo los datos de la linea. 
		Resources res = getResources(); 
		nombreLinea = res.getString(R.string.l_nea_81);
		// Loaded in onCreate, before onCreateView, so the adapter is built on the filled array
		// instead of the empty default.
		paradas = res.getStringArray(R.array.paradasLinea81sentidoAbajo);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to
		// container itself.
		View v =  inflater.inflate( R.layout.tab1 , container, false);

		//Cargo el header del listView
		View header = (View)inflater.inflate( R.layout.header, null );
		//Cargo el footer del listView
		View footer = (View)inflater.inflate( R.layout.footer, null );
		
		//Obtengo el listView
		listView = (ListView) v.findViewById(R.id.listView1);
		//Añado el header
		listView.addHeaderView(header, "", false);
		//Añado el footer
		listView.addFooterView(footer, "", false);
		//Indicamos el adaptador
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
                    long id) {

				// The header occupies position 0, so position 1 maps to index 0, stop "P109".
				// Header and footer are not selectable and never reach this listener.
				nombreParada = paradas[position-1];

				//Intent para la activity InfoParadas
				Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
				//Parada seleccionada
				intent.putExtra("nombreParada", nombreParada);
				//Linea
				intent.putExtra("nombreLinea", nombreLinea);
				//Latitud
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position-1]);
				//Longitud
				intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position-1]);
				//CodigoParada
				intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position-1]);
				//Orden del recorrido de la parada en la línea
				intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position-1]);
				//Codigo de la linea
				intent.putExtra("codigoLinea", codigoLinea);
				startActivity(intent);
			}
		});

		return v;
	}
}
