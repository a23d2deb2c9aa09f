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
 * Fragmento que muestra el listado de paradas de la línea 62 en sentido abajo,
 * desde que empieza su recorrido hasta que lo termina. El usuario pulsa una parada para 
 * que se le muestre información sobre esa parada seleccionada.
 *
 */
public class Tab1Linea62Fragment extends Fragment {
	/**
	 * Static and reassigned in each onCreate, so all instances of this fragment share whichever
	 * stop names were loaded last.
	 */
	static String[] paradas = {};
	/**
	 * The four arrays below are parallel to paradas: index i in each refers to the same stop.
	 * Their length (18) and order must match the resource array.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.85783010, 39.85936400, 39.86257300, 39.86366500, 39.86204600, 39.86162110, 39.86203210, 39.86170500, 39.86067610, 39.86094090, 39.86184400, 39.86129400, 39.86233990, 39.86328310, 39.86132310, 39.86407310, 39.86900400, 39.87159600};
	static double[] longitudesLineaSentidoAbajo = {-4.01914600, -4.02094610, -4.02484000, -4.02252900, -4.01204090, -4.00906600, -4.00535410, -4.00150310, -3.96877620, -3.95967210, -3.95617720, -3.95180880, -3.94735710, -3.94334820, -3.94165000, -3.93916190, -3.93671510, -3.93701910};
	static String[] codigoParadaSentidoAbajo = {"P001", "P104", "317", "P217", "P110", "P111", "P220", "P221", "P315", "P343", "P344", "P346", "P390", "P194", "P376", "P377", "P379", "P128"};
	/**
	 * Forwarded as a String exactly as written, without parsing.
	 */
	static String[] ordenParadaSentidoAbajo = {"253.00000", "7.00000", "19.00000", "24.00000", "41.00000", "44.00000", "46.00000", "51.00000", "74.00000", "80.00000", "82.00000", "88.00000", "90.00000", "91.00000", "98.00000", "102.00000", "108.00000", "118.00000"};


	
	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L62";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Cargo los datos de la linea. 
		Resources res = getResources(); 
		nombreLinea = res.getString(R.string.l_nea_62);
		// Loaded in onCreate, before onCreateView, so the adapter is built on the filled array and
		// not on the empty default.
		paradas = res.getStringArray(R.array.paradasLinea62sentidoAbajo);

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

				// Position 0 is the header, hence the minus one: position 1 reads index 0, stop
				// "P001". Header and footer are not selectable, so they never reach this listener.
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
