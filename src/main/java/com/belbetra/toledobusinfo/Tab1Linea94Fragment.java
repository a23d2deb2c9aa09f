/*
 * Lists line L94's stops in one direction and, on a tap, launches InfoParadasActivity carrying
 * that stop's name, line name, coordinates, code, order and line code. onCreate must run first to
 * load the stop names from resources. onCreateView builds the list around them, and its click
 * handler turns the tapped row into one index shared by the names and the four hard-coded arrays.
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

public class Tab1Linea94Fragment  extends Fragment {

	/**
	 * Static and shared by all instances; it stays empty until onCreate assigns the resource
	 * array.
	 */
	static String[] paradas = {};
	/**
	 * The latitude, longitude, code and order arrays hold 25 entries each, aligned by index with
	 * the resource stop names.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.859364, 39.862573, 39.863665, 39.862046, 39.8616211, 39.8601549, 39.8593561, 39.85875, 39.8589641, 39.8606179, 39.8650431, 39.8662171, 39.867777, 39.868802, 39.865331, 39.863761, 39.8649499, 39.8660189, 39.8670781, 39.867933, 39.868854, 39.8699211, 39.8716459, 39.8784581, 39.8816281  } ;
	static double[] longitudesLineaSentidoAbajo = {-4.0209461, -4.0248400, -4.0225290, -4.0120409, -4.0090660, -4.0057011, -4.0042511, -4.0014482, -3.9996041, -4.0001070, -3.9702168, -3.9677549, -3.9632991, -3.9591148, -3.9572309, -3.9553269, -3.9521518, -3.9491380, -3.9464290, -3.9443010, -3.9418109, -3.9391951, -3.9363650, -3.9285410, -3.9230049};

	ListView listView;
	private String nombreParada;
	private String nombreLinea;
	
	static String[] codigoParadaSentidoAbajo = {"P104", "317", "P217", "P110", "P111", "P112", "P113", "P114", "P115", "P116", "P178", "P179", "P180", "P181", "P222", "P223", "P224", "P225", "P345", "P232", "P233", "P234", "P385", "P386", "P387"};
	/**
	 * The first order value is "6.00000", not "1.00000"; values are passed on as the text stored
	 * here.
	 */
	static String[] ordenParadaSentidoAbajo = {"6.00000", "15.00000", "18.00000", "32.00000", "36.00000", "41.00000", "44.00000", "46.00000", "50.00000", "53.00000", "79.00000", "83.00000", "85.00000", "88.00000", "94.00000", "97.00000", "98.00000", "99.00000", "100.00000", "101.00000", "102.00000", "103.00000", "107.00000", "117.00000", "120.00000"};
	private String codigoLinea = "L94";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Resources res = getResources();
	    nombreLinea = res.getString(R.string.l_nea_94);
	    // Loading here, before onCreateView, means the adapter and click handler index the filled
	    // array.
	    paradas = res.getStringArray(R.array.paradasLinea94sentidoAbajo);
	}

	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	         Bundle savedInstanceState) {
	     View v = inflater.inflate(R.layout.tab1, container, false);
	     View header = inflater.inflate(R.layout.header, null);

	     View footer = inflater.inflate(R.layout.footer, null);

	     listView = (ListView) v.findViewById(R.id.listView1);
         // Header and footer go in before setAdapter and are unselectable, so stop rows occupy
         // positions 1 to 25.
         listView.addHeaderView(header,"",false);

         listView.addFooterView(footer,"",false);

         listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));

         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

 	           @Override
               public void onItemClick(AdapterView<?> parent, View v,
                                       int position, long id) {
 	        	
 	        	   // Removes the header offset. Position 1 gives index 0: "P104", order "6.00000".
 	        	   // Position 25 gives index 24: "P387", order "120.00000".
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
