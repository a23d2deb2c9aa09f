/*
 * Lists the stops of one bus line and, when a stop is tapped, opens InfoParadasActivity with that
 * stop's name, coordinates, stop code and order value, plus the line's name and code. onCreate
 * loads the line name and stop names from resources. onCreateView builds the list from those
 * names, so it relies on onCreate having run first. The stop-name array and the four static data
 * arrays are parallel: entry i in each describes the same stop, and the click handler reads all of
 * them at one index.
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

public  class Tab1Linea1Fragment extends Fragment {
	
	/**
	 * Stays empty until onCreate replaces it. Because it is static, every instance of this
	 * fragment class shares it.
	 */
	static String[] paradas = {}; 
	/**
	 * Each of the four data arrays holds 15 entries, in the same order as the stop-name resource.
	 * Adding or removing a stop means editing all of them and the resource together; otherwise a
	 * click reads a mismatched or out-of-range entry.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8578301, 39.8590681, 39.862817, 39.864051, 39.865793, 39.867391, 39.8699131, 39.871148,
		39.8721351, 39.8733069, 39.8751361, 39.874692, 39.8746639, 39.8768621, 39.878483};
	static double[] longitudesLineaSentidoAbajo ={-4.019146, -4.020742, -4.0257201, -4.0278659, -4.028454, -4.029144, -4.0291929, -4.0311989,
	-4.0347099, -4.0346231, -4.0345681, -4.036912, -4.0399989, -4.0380321, -4.0360808};
	static String[] codigoParadaSentidoAbajo = {"P001", "P002", "P003", "P004", "P005", "P006", "P007", "P008", "P009", "P010", "P011", "P012", "P013", "P014", "P015"};
	/**
	 * These values are kept as strings and sent unparsed in the ordenParada extra.
	 */
	static String[] ordenParadaSentidoAbajo = {"158.00000", "6.00000", "20.00000", "26.00000", "27.00000", "28.00000", "36.00000",
		"40.00000", "45.00000", "49.00000","53.00000", "56.00000", "61.00000", "68.00000", "75.00000"};
		
	ListView listView;   
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L01";
  
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
				
		//Cargamos el array con los nombres de las paradas de la linea 1
		Resources res = getResources();  
		nombreLinea = res.getString(R.string.l_nea_1);
		paradas= res.getStringArray(R.array.paradasLinea1sentidoAbajo); 
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab1, container, false);		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView = (ListView)v.findViewById(R.id.listView1);
	
		// The header takes list position 0 and is not selectable, so stop clicks arrive with
		// positions starting at 1. The footer is not selectable either, so no click reaches a
		// position past the last stop.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	 
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,long id) 
            {
                                     
            	// Subtracting one removes the header offset. For example, tapping the first stop
            	// gives position 1 and index 0, so the extras carry "P001" and latitude
            	// 39.8578301.
            	nombreParada = paradas[position-1];      
                	
            	Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
            	
				intent.putExtra("nombreParada", nombreParada);
				
				intent.putExtra("nombreLinea", nombreLinea);
				
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
	            			
		  		intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
        
		  		intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);		  		
		  		
		  		intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);		  		
		  		
		  		// Extra keys are plain strings, so any misspelled key leaves that value missing on
		  		// the receiving side.
		  		intent.putExtra("codigoLinea", codigoLinea);
		  		
		  		startActivity(intent);
                
                
            }
        });
		
		
		return v;
	}
		
}
