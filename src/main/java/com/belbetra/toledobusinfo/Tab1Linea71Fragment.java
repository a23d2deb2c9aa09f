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
 * Fragmento que muestra el listado de paradas de la línea 71 en sentido abajo,
 * desde que empieza su recorrido hasta que lo termina. El usuario pulsa una parada para 
 * que se le muestre información sobre esa parada seleccionada.
 *
 */
public class Tab1Linea71Fragment extends Fragment {
	/**
	 * Static and replaced on every onCreate, so all instances of this fragment share the last
	 * loaded names.
	 */
	static String[] paradas = {};
	/**
	 * Parallel to paradas: index i in these four arrays is the same stop, so each must keep the
	 * resource array's length (11) and order.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.85783010, 39.85906810, 39.862817, 39.86240110, 39.856498, 39.852716, 39.84928410, 39.84923700, 39.84764390, 39.84371810, 39.85035590};
	static double[] longitudesLineaSentidoAbajo = {-4.01914600, -4.02074200, -4.02572010, -4.02792390, -4.03528190, -4.03500290, -4.03487020, -4.03311600, -4.02585690, -4.02042210, -4.02168910};
	static String[] codigoParadaSentidoAbajo = {"P001", "P002", "P003", "P271", "P276", "P277", "P278", "P279", "P280", "P281", "P283"};
	/**
	 * Sent as text exactly as written, not as a number.
	 */
	static String[] ordenParadaSentidoAbajo = {"186.00000", "5.00000", "18.00000", "23.00000", "32.00000", "45.00000", "57.00000", "60.00000", "71.00000", "81.00000", "101.00000"};


	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L71";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Cargo los datos de la linea. 
		Resources res = getResources(); 
		nombreLinea = res.getString(R.string.l_nea_71);
		// Filled here, before onCreateView runs, so the adapter does not receive the empty initial
		// array.
		paradas = res.getStringArray(R.array.paradasLinea71sentidoAbajo);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the view to container
		// itself.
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

				// The header sits at position 0, so position 1 maps to index 0 (stop "P001").
				// Header and footer are not selectable and never trigger this listener.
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
