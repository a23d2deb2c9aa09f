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

public class Tab1Linea5DFragment extends Fragment {
	
	/**
	 * This array is static, shared by all instances, and replaced in onCreate from the resource.
	 */
	static String[] paradas = {}; 
	/**
	 * Each of the four data arrays holds 9 entries in stop order. Their lengths must match the
	 * stop-name resource, or indexes drift or overflow.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.859364, 39.862573, 39.863665, 39.862046, 39.8616211, 39.8601549, 39.8593561, 39.85875, 39.8589641};
	static double[] longitudesLineaSentidoAbajo ={-4.0209461, -4.02484, -4.022529, -4.0120409, -4.009066, -4.0057011, -4.0042511, -4.0014482, -3.9996041};
	static String[] codigoParadaSentidoAbajo = {"P104", "317", "P217", "P110", "P111", "P112", "P113", "P114", "P115"};	
	/**
	 * These order values are sent as strings, unparsed.
	 */
	static String[] ordenParadaSentidoAbajo = {"7.00000", "17.00000", "21.00000", "36.00000", "41.00000", "47.00000", "51.00000", "55.00000", "62.00000"};
		
	ListView listView;   
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L5d";
  
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
				
		//Cargamos el array con los nombres de las paradas de la linea 5D
		Resources res = getResources();  
		nombreLinea = res.getString(R.string.l_nea_5d);
		paradas= res.getStringArray(R.array.paradasLinea5DsentidoAbajo);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab1, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView = (ListView)v.findViewById(R.id.listView1);
	
		// Both extra rows are non-selectable. The header moves the first stop to position 1, and
		// the footer never produces a click index.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	 
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,long id) 
            {
                                     
            	// Subtracting one maps position to array index. For example, tapping the last stop
            	// gives position 9 and index 8, which sends "P115" with longitude -3.9996041.
            	nombreParada = paradas[position - 1];
            	
            	Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
            	
				intent.putExtra("nombreParada", nombreParada);
				
				intent.putExtra("nombreLinea", nombreLinea);
				
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
	    
		  		intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
        
		  		intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);		  		
		  		
		  		intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);
		  		
		  		// The code here is "L5d", sent exactly as written in the field.
		  		intent.putExtra("codigoLinea", codigoLinea);
		  		
		  		startActivity(intent);
                
                
            }
        });
		
		
		return v;
	}
		
}
