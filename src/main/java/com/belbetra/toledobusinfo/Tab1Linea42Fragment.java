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

public class Tab1Linea42Fragment extends Fragment {
	
	/**
	 * This array is static and therefore shared across instances of this class. It stays empty
	 * until onCreate runs.
	 */
	static String[] paradas = {}; 
	/**
	 * Each data array has 13 entries aligned with the stop-name resource. Their lengths must match
	 * it, or clicks on trailing stops throw.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8578301, 39.8590681, 39.862817, 39.864383, 39.8650019, 39.866392, 39.8693349, 39.872512, 
		39.8737091, 39.87649, 39.877793, 39.8793751, 39.881623};
	static double[] longitudesLineaSentidoAbajo ={-4.019146, -4.020742, -4.0257201, -4.033062, -4.0353872, -4.0411019, -4.0405259, -4.0409128,
		-4.0380201, -4.0332669, -4.031626, -4.0299899, -4.0274619};
	/**
	 * Some codes here lack the "P" prefix; they are passed through unchanged in the codigoParada
	 * extra.
	 */
	static String[] codigoParadaSentidoAbajo = {"P001", "P002", "P003", "400", "P335", "P072", "P073", "P074", "294", "296", "P039",
		"P040", "P320"};	
	static String[] ordenParadaSentidoAbajo = {"107.00000", "4.00000", "13.00000", "18.00000", "19.00000", "23.00000", "29.00000",
		"36.00000", "43.00000", "47.00000","50.00000", "51.00000", "55.00000"};
		
	ListView listView;   
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "42";
  
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
				
		//Cargamos el array con los nombres de las paradas de la linea 42
		Resources res = getResources();  
		nombreLinea = res.getString(R.string.l_nea_42);
		paradas= res.getStringArray(R.array.paradasLinea42sentidoAbajo);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab1, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView = (ListView)v.findViewById(R.id.listView1);
	
		// The non-selectable header occupies position 0 and the non-selectable footer sits past
		// the last stop, so neither one triggers the click handler.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	 
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,long id) 
            {
                                     
            	// Position counts the header row. For example, tapping the fourth stop gives
            	// position 4 and index 3, which sends code "400" and longitude -4.033062.
            	nombreParada = paradas[position - 1];      
                	        	
            	Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
            	
				intent.putExtra("nombreParada", nombreParada);
				
				intent.putExtra("nombreLinea", nombreLinea);
				
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
	            			
		  		intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
        
		  		intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);		  		
		  		
		  		intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);		  		
		  		
		  		// This sends "42" without the "L" prefix.
		  		intent.putExtra("codigoLinea", codigoLinea);
		  		
		  		startActivity(intent);
                
                
            }
        });
		
		
		return v;
	}
		
}
