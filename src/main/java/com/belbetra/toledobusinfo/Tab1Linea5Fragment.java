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
 * Fragmento que muestra el listado de paradas de la línea 5 en sentido abajo,
 * desde que empieza su recorrido hasta que lo termina. El usuario pulsa una parada para que
 * se le muestre información sobre esa parada seleccionada.
 *
 */
public class Tab1Linea5Fragment extends Fragment {
	/**
	 * Static and replaced in every onCreate, so all instances of this fragment share the last
	 * loaded stop names.
	 */
	static String[] paradas = {};
	/**
	 * The four arrays below run parallel to paradas: index i in each describes the same stop, so
	 * all must keep the resource array's length (12) and order.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.85783010, 39.85936400, 39.86339400, 39.86656500, 39.86962900, 39.87008290, 39.86480300, 39.86204600, 39.86162110, 39.86015490, 39.85935610, 39.85875000};
	static double[] longitudesLineaSentidoAbajo = {-4.01914600, -4.02094610, -4.02468820, -4.02274790, -4.02061790, -4.01603000, -4.02018410, -4.01204090, -4.00906600, -4.00570110, -4.00425110, -4.00144820};
	static String[] codigoParadaSentidoAbajo = {"P001", "P104", "P032", "P033", "P107", "P108", "P109", "P110", "P111", "P112", "P113", "P114"};
	/**
	 * Passed on as text exactly as written, not parsed into a number here.
	 */
	static String[] ordenParadaSentidoAbajo = {"181.00000", "7.00000", "18.00000", "21.00000", "28.00000", "38.00000", "45.00000", "59.00000", "64.00000", "70.00000", "74.00000", "78.00000"};
	
	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L05";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Cargo los datos de la linea
		Resources res = getResources(); 
		nombreLinea = res.getString(R.string.l_nea_5);
		// Loaded here, before onCreateView runs, so the adapter receives the filled array rather
		// than the empty default.
		paradas = res.getStringArray(R.array.paradasLinea5sentidoAbajo);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself.
		View v =  inflater.inflate( R.layout.tab1 , container, false);
		
		//Cargo el header del listView
		View header = (View)inflater.inflate( R.layout.header, null );
		//Cargo el footer del listView
		View footer = (View)inflater.inflate( R.layout.footer, null );
				
		listView = (ListView) v.findViewById(R.id.listView1);
		//Añado el header
		listView.addHeaderView(header, "", false);
		//Añado el footer
		listView.addFooterView(footer, "", false);

		// Header and footer are added before setAdapter because older ListView versions reject
		// addHeaderView once an adapter is set.
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));


		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// Position 0 is the header, so position 1 maps to index 0 (stop "P001"). Header
				// and footer were added as not selectable and never reach this listener.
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
