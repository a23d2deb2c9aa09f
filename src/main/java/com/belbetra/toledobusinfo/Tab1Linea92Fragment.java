/*
 * Presents line L92's stops in one direction as a list and starts InfoParadasActivity for the
 * tapped stop. onCreate loads the names from resources first. onCreateView then inflates the list
 * layout, adds a non-selectable header and footer, attaches the adapter and sets a click listener.
 * The listener indexes the name array and four parallel hard-coded arrays with the tapped row
 * minus one and copies the values into intent extras.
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

public class Tab1Linea92Fragment  extends Fragment {

	/**
	 * Static, so all instances share whichever array onCreate loaded last.
	 */
	static String[] paradas = {};
	static double[] latitudesLineaSentidoAbajo = { 39.8814761,39.8791749,39.8772661,39.8763171,39.8751531,39.8732701,39.8717157,39.8706851,39.86911,39.8675789,39.865487,39.8631521,39.862573,39.863665,39.862046,39.8616211,39.8601549,39.8593561,39.85875,39.8589641,39.8606179,39.8606761,39.8621149,39.8609409,39.861844,39.861294,39.8623399  } ;
	static double[] longitudesLineaSentidoAbajo = { -4.0277871,-4.030291,-4.033117,-4.0355451,-4.0347089,-4.0347391,-4.034079,-4.0315321,-4.0293921,-4.0292871,-4.0284842,-4.0276071,-4.02484,-4.022529,-4.0120409,-4.009066,-4.0057011,-4.0042511,-4.0014482,-3.9996041,-4.000107,-3.9687762,-3.9723619,-3.9596721,-3.9561772,-3.9518088,-3.9473571};
	
	ListView listView;
	private String nombreParada;
	private String nombreLinea;
	
	/**
	 * These 27 stop codes line up index by index with the order strings, the coordinate arrays and
	 * the resource names, so an insert or removal must be made in every array at the same spot.
	 */
	static String[] codigoParadaSentidoAbajo = {"P359", "P360", "P018", "P019", "P020", "P021", "P022", "P023", "P024", "P025", "P026", "P027", "317", "P217", "P110", "P111", "P112", "P113", "P114", "P115", "P116", "315", "321", "P343", "P344", "P346", "P390"};
	static String[] ordenParadaSentidoAbajo = {"1.00000", "6.00000", "10.00000", "11.00000", "18.00000", "20.00000", "23.00000", "26.00000", "28.00000", "32.00000", "33.00000", "34.00000", "39.00000", "42.00000", "52.00000", "54.00000", "58.00000", "60.00000", "62.00000", "65.00000", "67.00000", "84.00000", "88.00000", "98.00000", "100.00000", "104.00000", "106.00000"};
	private String codigoLinea = "L92";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Resources res = getResources();
	    nombreLinea = res.getString(R.string.l_nea_92);
	    paradas = res.getStringArray(R.array.paradasLinea92sentidoAbajo);
	}
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	         Bundle savedInstanceState) {
	     View v = inflater.inflate(R.layout.tab1, container, false);
	     // The header and footer are inflated without a parent, since the ListView attaches them
	     // itself.
	     View header = inflater.inflate(R.layout.header, null);
	     
	     View footer = inflater.inflate(R.layout.footer, null);
	     
	     listView = (ListView) v.findViewById(R.id.listView1);
         // Because the header is not selectable, clicks arrive only on stop rows from position 1
         // up.
         listView.addHeaderView(header,"",false);

         listView.addFooterView(footer,"",false);
         
         listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
         
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 
 	           @Override
               public void onItemClick(AdapterView<?> parent, View v,
                                       int position, long id) {
 	        	
 	        	   // Converts the list position into an array index by removing the header.
 	        	   // Position 27, the last stop, gives index 26: "P390", order "106.00000", at
 	        	   // 39.8623399, -3.9473571.
 	        	   nombreParada = paradas[position-1];
 	        	   Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
 	               intent.putExtra("nombreParada", nombreParada);
 	               intent.putExtra("nombreLinea", nombreLinea);
 	               intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position-1]);
 	               intent.putExtra("longitudParada",longitudesLineaSentidoAbajo[position-1]);
 	               intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position-1]);
 	               intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position-1]);
 	               intent.putExtra("codigoLinea",codigoLinea);
 	               // Each value travels under a fixed string key, and the order is sent as the
 	               // text stored here rather than as a number.
 	               startActivity(intent);
                  
               }  
            });   
	        
	     return v;

	 }
	
}
