/*
 * Lists the stops of one line in a ListView with a header and footer, and opens
 * InfoParadasActivity for the stop the user taps. onCreate loads the line name and the stop names
 * from resources into the static paradas array. onCreateView then passes that array to
 * ParadasDeLasLineasAdapter, and the fragment lifecycle runs onCreate first, so the adapter gets
 * the loaded names. The click listener turns the tapped list position into one index shared by
 * paradas and four parallel static arrays, and puts the entries at that index into Intent extras.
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
import android.widget.ListView;

public class Tab1LineaB1Fragment extends Fragment {
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea="LB1";
	 ListView listView;
	/**
	 * Because it is static, every instance of this class shares it. It starts empty and holds
	 * whatever the latest onCreate loaded.
	 */
	static String [] paradas = {};
			
	/**
	 * These are parallel arrays of 15 entries each, and index i of the latitudes, longitudes,
	 * codes and order strings belongs to the stop at index i of paradas. The resource array must
	 * list no more than 15 names, or tapping a later row throws ArrayIndexOutOfBoundsException.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8578301,39.8593640,39.8628170,39.8640510,39.8657930,39.8673910,
		  39.8699131, 39.8711480, 39.8721351, 39.8733069, 39.8751361, 39.8746920, 39.8746639, 39.8768621, 39.8784830};

  static double[] longitudesLineaSentidoAbajo = {-4.0191460, -4.0209461, -4.0257201, -4.0278659, -4.0284540, -4.0291440,
	  -4.0291929, -4.0311989, -4.0347099, -4.0346231, -4.0345681, -4.0369120, -4.0399989, -4.0380321, -4.0360808};

  static String [] codigoParadaSentidoAbajo = {"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO",
  	"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO"};

  static String [] ordenParadaSentidoAbajo = {"FALSO.00000","FALSO.00000","FALSO.00000",
  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000"};



	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_b1);
		paradas =   res.getStringArray(R.array.paradasLineaB1sentidoAbajo);
		
	}

	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.tab1, container, false);

		View headerView = inflater.inflate(R.layout.header, null);
		View footerView = inflater.inflate(R.layout.footer, null);
		listView = (ListView) v.findViewById(R.id.listView1);	
		// The header and footer are added as not selectable. They push every stop down one
		// position but produce no item clicks.
		listView.addHeaderView(headerView, "", false); 
		listView.addFooterView(footerView, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				// position - 1 skips the header row
				nombreParada = paradas[position-1];
				Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
				intent.putExtra("nombreParada", nombreParada);
				intent.putExtra("nombreLinea", nombreLinea);
				// Tapping the first stop gives position 1, so index 0 is read from every array,
				// giving latitude 39.8578301 and longitude -4.0191460.
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position-1]);
				intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position-1]);
				intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position-1]);
				intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position-1]);
				intent.putExtra("codigoLinea", codigoLinea);
				startActivity(intent);
			}
		});

		return v;
	 }

}
