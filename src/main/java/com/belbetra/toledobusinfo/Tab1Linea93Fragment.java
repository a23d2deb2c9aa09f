/*
 * Displays line L93's stops in one direction and opens InfoParadasActivity for whichever stop is
 * tapped. The names come from a string-array resource loaded in onCreate. The coordinates, codes
 * and order values are hard-coded in arrays indexed the same way. onCreateView wires a list with
 * an unclickable header and footer to these data, and the click handler reads all of them at the
 * same index.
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

public class Tab1Linea93Fragment  extends Fragment {

	/**
	 * Shared by every instance because it is static; onCreate replaces the empty starting array.
	 */
	static String[] paradas = {};
	static double[] latitudesLineaSentidoAbajo = { 39.871596,39.8700109,39.868908,39.868014,39.8672039,39.8660719,39.8650029,39.863806,39.861925,39.8611041,39.8621149,39.860857,39.8650431,39.8647731,39.8618741,39.8621399,39.8616689,39.8623759,39.8645791,39.8712059,39.86897,39.8688581,39.8693009,39.8714861,39.873795,39.8763189,39.8772661,39.8763171,39.8751531 } ;
	static double[] longitudesLineaSentidoAbajo = { -3.9370191,-3.9391492,-3.9418941,-3.9442671,-3.9463841,-3.9493731,-3.952176,-3.955351,-3.9561899,-3.959651,-3.9723619,-3.9686729,-3.9702168,-3.9744809,-4.001704,-4.00539,-4.009756,-4.012409,-4.0200409,-4.01856,-4.0218011,-4.0242781,-4.026156,-4.0276258,-4.0294031,-4.0312301,-4.033117,-4.0355451,-4.0347089} ;
	
	ListView listView;
	private String nombreParada;
	private String nombreLinea;
	
	/**
	 * There are 29 entries here and in each parallel array, and entry i of every array describes
	 * the same stop as the i-th resource name.
	 */
	static String[] codigoParadaSentidoAbajo = {"P128", "P129", "P130", "P131", "P132", "P133", "P134", "P135", "P322", "P323", "321b", "P324", "P178", "P140", "P117", "P118", "P119", "P120", "P121", "P122", "P034", "P153", "P035", "P036", "P037", "P038", "P018", "P019", "P020"};
	/**
	 * Order values are kept as strings and sent as-is. They rise along the route, from "1.00000"
	 * to "124.00000".
	 */
	static String[] ordenParadaSentidoAbajo = {"1.00000", "5.00000", "6.00000", "7.00000", "8.00000", "9.00000", "10.00000", "11.00000", "15.00000", "17.00000", "26.00000", "34.00000", "39.00000", "44.00000", "58.00000", "60.00000", "61.00000", "64.00000", "71.00000", "94.00000", "100.00000", "102.00000", "105.00000", "106.00000", "110.00000", "111.00000", "116.00000", "117.00000", "124.00000"};
	private String codigoLinea = "L93";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Resources res = getResources();
	    nombreLinea = res.getString(R.string.l_nea_93);
	    paradas = res.getStringArray(R.array.paradasLinea93sentidoAbajo);
	}
	
	 /**
	  * Relies on onCreate having loaded the names, which the lifecycle guarantees before this
	  * method runs.
	  */
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	         Bundle savedInstanceState) {
	     View v = inflater.inflate(R.layout.tab1, container, false);
	     View header = inflater.inflate(R.layout.header, null);
	     
	     View footer = inflater.inflate(R.layout.footer, null);
	     
	     listView = (ListView) v.findViewById(R.id.listView1);
         // The false argument stops the header from being clicked, which keeps every clickable
         // position exactly one above its array index.
         listView.addHeaderView(header,"",false);

         listView.addFooterView(footer,"",false);
         
         listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
         
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 
 	           @Override
               public void onItemClick(AdapterView<?> parent, View v,
                                       int position, long id) {
 	        	
 	        	   // Position 1 maps to index 0, "P128" at 39.871596, -3.9370191. The last row,
 	        	   // position 29, maps to index 28, "P020".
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
