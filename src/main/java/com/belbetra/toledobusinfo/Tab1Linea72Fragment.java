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
 * Fragmento que muestra el listado de paradas de la línea 72 en sentido abajo,
 * desde que empieza su recorrido hasta que lo termina. El usuario pulsa una parada para 
 * que se le muestre información sobre esa parada seleccionada.
 *
 */
public class Tab1Linea72Fragment extends Fragment {
	/**
	 * Static and overwritten in each onCreate, so all instances of this fragment share the latest
	 * loaded names.
	 */
	static String[] paradas = {};
	/**
	 * Parallel to paradas: index i in each of these arrays is one stop. All must keep the resource
	 * array's length (8) and order.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.85783010, 39.85906810, 39.862817, 39.86240110, 39.85863390, 39.86012590, 39.86209690, 39.86301590};
	static double[] longitudesLineaSentidoAbajo = {-4.01914600, -4.02074200, -4.02572010, -4.02792390, -4.03712590, -4.04130010, -4.04688210, -4.05875090};
	static String[] codigoParadaSentidoAbajo = {"P001", "P002", "P003", "P271", "P272", "P273", "P274", "P338"};
	/**
	 * Passed on as a String exactly as written.
	 */
	static String[] ordenParadaSentidoAbajo = {"105.00000", "5.00000", "18.00000", "23.00000", "29.00000", "33.00000", "40.00000", "49.00000"};


	
	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L72";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Cargo los datos de la linea. 
		Resources res = getResources(); 
		nombreLinea = res.getString(R.string.l_nea_72);
		// Loaded before onCreateView runs, so the adapter gets the filled array and not the empty
		// default.
		paradas = res.getStringArray(R.array.paradasLinea72sentidoAbajo);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to
		// container.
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

				// Position 0 is the header, so position 1 maps to index 0 (stop "P001"). Header
				// and footer are not selectable, so the index stays within the arrays.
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
