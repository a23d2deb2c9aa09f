/*
 * Shows the stops of a second bus line as a list and opens InfoParadasActivity for the tapped
 * stop. onCreate fills the line name and the static stop-name array from resources before
 * onCreateView hands that array to ParadasDeLasLineasAdapter. The stop-name array and the
 * coordinate, code and order arrays are parallel. A click reads every one of them at the same
 * index and packs the values, with the line name and code, into intent extras.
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

public class Tab1Linea2Fragment extends Fragment {
	
	/**
	 * This array is static and shared by all instances of this fragment class; onCreate reassigns
	 * it each time.
	 */
	static String[] paradas = {}; 
	/**
	 * This array and its three siblings have 17 entries each, matching the stop-name resource one
	 * for one. Every one of them must change when a stop is added, removed or reordered.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8563451, 39.85656, 39.8574193, 39.8590691, 39.862159, 39.864051, 39.865793, 
											 39.867391, 39.8699131, 39.871148, 39.8721351, 39.8733069, 39.8751361, 39.874692, 39.8746639,
											 39.8768621, 39.878483};
	static double[] longitudesLineaSentidoAbajo ={-4.0281489, -4.030291, -4.0309931, -4.0318721, -4.027826, -4.0278659, -4.028454, -4.029144, -4.0291929, -4.0311989,
												-4.0347099, -4.0346231, -4.0345681, -4.036912, -4.0399989, -4.0380321, -4.0360808};
	static String[] codigoParadaSentidoAbajo = {"P255", "P256","P257", "P258","P259", "P004", "P005", "P006", "P007", "P008", "P009",
												"P010", "P011", "P012", "P013", "P014", "P015"};	
	/**
	 * The order values travel as strings in the ordenParada extra and are not parsed here.
	 */
	static String[] ordenParadaSentidoAbajo = {"1.00000", "10.00000", "13.00000", "20.00000", "26.00000", "31.00000",
											"32.00000", "33.00000", "41.00000", "45.00000", "49.00000","52.00000",
											"57.00000", "60.00000", "64.00000", "70.00000", "76.00000"};
		
	ListView listView;
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L02";
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
				
		//Cargamos el array con los nombres de las paradas de la linea 2
		Resources res = getResources();  
		nombreLinea = res.getString(R.string.l_nea_2);
		paradas= res.getStringArray(R.array.paradasLinea2sentidoAbajo);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab1, container, false);
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView = (ListView)v.findViewById(R.id.listView1);
	
		// Adding the header as non-selectable puts it at position 0 and keeps it from producing
		// clicks. The same flag on the footer keeps clicks within the stop range.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	 
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,long id) 
            {
                                     
            	// Position counts the header, so index = position - 1. For example, tapping the
            	// first stop gives index 0, which sends "P255" with latitude 39.8563451 and
            	// longitude -4.0281489.
            	nombreParada = paradas[position - 1];

                                                	        	
            	Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
            	
				intent.putExtra("nombreParada", nombreParada);
				
				intent.putExtra("nombreLinea", nombreLinea);
				
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
	            			
		  		intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
        
		  		intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);		  		
		  		
		  		// This value is taken from the same index as the name and coordinates, so a gap in
		  		// any array would shift only this one extra.
		  		intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);
		  		
		  		intent.putExtra("codigoLinea", codigoLinea);

		  		startActivity(intent);
                
                
            }
        });
		
		
		return v;
    }
		
}
