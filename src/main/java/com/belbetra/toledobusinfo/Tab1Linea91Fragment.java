/*
 * Shows line L91's stops in one direction as a list; tapping a stop opens InfoParadasActivity with
 * that stop's data. onCreate loads the stop names and line name from resources, and onCreateView
 * builds the list and its click handler. The handler reads the same row index from the name array
 * and from four hard-coded arrays, so the resource array and the arrays here must stay in step.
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

public class Tab1Linea91Fragment  extends Fragment {

	/**
	 * Static and shared by all instances; the assignment in onCreate replaces the empty initial
	 * value.
	 */
	static String[] paradas = {};
	static double[] latitudesLineaSentidoAbajo = { 39.871596, 39.8700109, 39.868908, 39.868014, 39.8672039, 39.8660719, 39.8650029, 39.863806,  39.861925, 39.8611041,  39.8621149, 39.860857,39.8650431,39.8647731, 39.8712059,  39.86897, 39.8688581, 39.8693009, 39.8714861, 39.873795, 39.8763189, 39.8772661, 39.8763171, 39.8751531 } ;
	static double[] longitudesLineaSentidoAbajo = { -3.9370191, -3.9391492, -3.9418941, -3.9442671, -3.9463841, -3.9493731, -3.952176, -3.955351, -3.9561899, -3.959651,  -3.9723619, -3.9686729,-3.9702168, -3.9744809, -4.01856,  -4.0218011, -4.0242781, -4.0261560, -4.0276258, -4.0294031, -4.0312301, -4.0331170, -4.0355451, -4.0347089};
	
	ListView listView;
	private String nombreParada;
	private String nombreLinea;
	
	/**
	 * Each of these 24 codes pairs with the order value and coordinates at the same index. For
	 * example, index 10 is "321b", order "26.00000".
	 */
	static String[] codigoParadaSentidoAbajo = {"P128", "P129", "P130", "P131", "P132", "P133", "P134", "P135", "P322", "P323", "321b", "P324", "P178", "P140", "P122", "P034", "P153", "P035", "P036", "P037", "P038", "P018", "P019", "P020"};
	static String[] ordenParadaSentidoAbajo = {"1.00000", "5.00000", "6.00000", "7.00000", "8.00000", "9.00000", "10.00000", "11.00000", "15.00000", "17.00000", "26.00000", "34.00000", "39.00000", "44.00000", "74.00000", "80.00000", "82.00000", "85.00000", "86.00000", "90.00000", "91.00000", "96.00000", "97.00000", "104.00000"};
	private String codigoLinea = "L91";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Resources res = getResources();
	    nombreLinea = res.getString(R.string.l_nea_91);
	    // The fragment lifecycle runs onCreate before onCreateView, so the adapter and click
	    // handler below see the loaded names rather than the empty array.
	    paradas = res.getStringArray(R.array.paradasLinea91sentidoAbajo);
	}
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	         Bundle savedInstanceState) {
	     View v = inflater.inflate(R.layout.tab1, container, false);
	     View header = inflater.inflate(R.layout.header, null);
	     
	     View footer = inflater.inflate(R.layout.footer, null);
	     
	     listView = (ListView) v.findViewById(R.id.listView1);
         // The header and footer are added before setAdapter, which older platform versions
         // require; false makes them unclickable.
         listView.addHeaderView(header,"",false);

         listView.addFooterView(footer,"",false);
         
         listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
         
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 
 	           @Override
               public void onItemClick(AdapterView<?> parent, View v,
                                       int position, long id) {
 	        	
 	        	   // Position minus one maps a row to its array index past the header. The last
 	        	   // stop row, position 24, gives index 23: "P020", order "104.00000".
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
