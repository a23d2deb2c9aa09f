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
 * Fragmento que muestra el listado de paradas de la línea 61 en sentido abajo,
 * desde que empieza su recorrido hasta que lo termina. El usuario pulsa una parada para 
 * que se le muestre información sobre esa parada seleccionada.
 *
 */
public class Tab1Linea61Fragment extends Fragment {
	/**
	 * Static and overwritten on each onCreate, so every instance of this fragment shares the most
	 * recently loaded stop names.
	 */
	static String[] paradas = {};
	/**
	 * The coordinate, code and order arrays run parallel to paradas: index i in each is the same
	 * stop. All must keep the resource array's length (19 here) and order.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.85783010, 39.85936400, 39.86257300, 39.86366500, 39.86204600, 39.86162110, 39.86203210, 39.86170500, 39.86288290, 39.86383790, 39.86399700, 39.86376100, 39.86494990, 39.86601890, 39.86707810, 39.86793300, 39.86885400, 39.86992110, 39.87159600};
	static double[] longitudesLineaSentidoAbajo = {-4.01914600, -4.02094610, -4.02484000, -4.02252900, -4.01204090, -4.00906600, -4.00535410, -4.00150310, -3.96782500, -3.96236700, -3.95846410, -3.95532690, -3.95215180, -3.94913800, -3.94642900, -3.94430100, -3.94181090, -3.93919510, -3.93701910};
	static String[] codigoParadaSentidoAbajo = {"P001", "P104", "317", "P217", "P110", "P111", "P220", "P221", "P370", "P371", "P372", "P223", "P224", "P225", "P345", "P232", "P233", "P234", "P128"};
	/**
	 * Sent as a String exactly as written, not as a number.
	 */
	static String[] ordenParadaSentidoAbajo = {"205.00000", "7.00000", "19.00000", "24.00000", "41.00000", "44.00000", "46.00000", "51.00000", "80.00000", "83.00000", "88.00000", "91.00000", "92.00000", "94.00000", "95.00000", "96.00000", "97.00000", "98.00000", "104.00000"};


	
	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L61";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Cargo los datos de la linea. 
		Resources res = getResources(); 
		nombreLinea = res.getString(R.string.l_nea_61);
		// Done in onCreate, which runs before onCreateView, so the adapter never gets the empty
		// initial array.
		paradas = res.getStringArray(R.array.paradasLinea61sentidoAbajo);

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

				// The header takes position 0, so every index is shifted by one: position 1 gives
				// index 0, stop "P001". Header and footer are not selectable, so position never
				// falls outside the arrays.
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
