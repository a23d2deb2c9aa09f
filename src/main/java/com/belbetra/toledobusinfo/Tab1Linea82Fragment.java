/*
 * Lists the stops of line L82 in one direction and, when a stop row is tapped, opens
 * InfoParadasActivity with that stop's name, coordinates, code and order, plus the line's name and
 * code. onCreate loads the stop names from resources. onCreateView builds the list with a header
 * and footer that cannot be clicked. The click handler turns the tapped row back into an index
 * into the parallel arrays.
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

public class Tab1Linea82Fragment  extends Fragment {

	/**
	 * Empty until onCreate fills it. Because it is static, every instance of this class shares the
	 * last array loaded.
	 */
	static String[] paradas = {};
	/**
	 * The latitudes, longitudes, stop codes and order strings run parallel to the resource name
	 * array: entry i of each belongs to the i-th listed stop. All 12 entries must keep the same
	 * length and order as the names.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.864803, 39.863790, 39.863394, 39.866565, 39.86897, 39.8688581, 39.8679649, 39.870543,   39.8718739, 39.8737049, 39.8748711, 39.8736769  };
	static double[] longitudesLineaSentidoAbajo = { -4.0201841,   -4.020695, -4.0246882, -4.0227479, -4.0218011, -4.0242781, -4.0263699, -4.0343119,  -4.0376999, -4.042498, -4.0519639, -4.042615  };
	
	ListView listView;
	private String nombreParada;
	private String nombreLinea;
	
	static String[] codigoParadaSentidoAbajo = { "P109", "P211", "P032", "P033", "P034", "P153", "P361", "P090", "P089", "P087", "P086", "P316"};
	static String[] ordenParadaSentidoAbajo = { "1.00000", "4.00000", "10.00000", "12.00000", "19.00000", "22.00000", "23.00000", "32.00000", "33.00000", "39.00000", "52.00000", "70.00000" };
	private String codigoLinea = "L82";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Resources res = getResources();
	    nombreLinea = res.getString(R.string.l_nea_82);
	    paradas = res.getStringArray(R.array.paradasLinea82sentidoAbajo);
	}
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	         Bundle savedInstanceState) {
	     View v = inflater.inflate(R.layout.tab1, container, false);
	     View header = inflater.inflate(R.layout.header, null);
	     
	     View footer = inflater.inflate(R.layout.footer, null);
	     
	     listView = (ListView) v.findViewById(R.id.listView1);
         // Passing false keeps the header from being clicked, so the first stop row sits at
         // position 1 rather than 0.
         listView.addHeaderView(header,"",false);

         listView.addFooterView(footer,"",false);
         
         listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
         
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 
 	           @Override
               public void onItemClick(AdapterView<?> parent, View v,
                                       int position, long id) {
 	        	
 	        	   // Subtracting one skips the header. Tapping the first stop gives position 1 and
 	        	   // index 0, which sends "P109" at 39.864803, -4.0201841 with order "1.00000".
 	        	   nombreParada = paradas[position-1];
 	        	   Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
 	               intent.putExtra("nombreParada", nombreParada);
 	               intent.putExtra("nombreLinea", nombreLinea);
 	               intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position-1]);
 	               intent.putExtra("longitudParada",longitudesLineaSentidoAbajo[position-1]);
 	               intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position-1]);
 	               intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position-1]);
 	               intent.putExtra("codigoLinea",codigoLinea);
 	               startActivity(intent);
                  
               }  
            });   
	        
	          
	     return v;

	 }
	
}
