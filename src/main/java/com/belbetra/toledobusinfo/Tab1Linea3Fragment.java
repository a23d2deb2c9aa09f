/*
 * Lists the stops of a third bus line and opens InfoParadasActivity when one is tapped, passing
 * that stop's data as intent extras. onCreate reads the line name and the stop names from
 * resources into fields. onCreateView then inflates the list, adds a header and footer and binds
 * the names through ParadasDeLasLineasAdapter. The static latitude, longitude, stop-code and order
 * arrays run parallel to the stop-name resource, and the click handler indexes all of them with
 * the same header-adjusted position.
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

public class Tab1Linea3Fragment extends Fragment {
	
	/**
	 * This array is shared by every instance of the class because it is static. It holds nothing
	 * until onCreate loads the resource.
	 */
	static String[] paradas = {}; 
	/**
	 * This array and the other three each have 22 entries, in stop-list order. Their length must
	 * equal the resource's stop count, or a click on a later stop goes out of range.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8578301, 39.8590681, 39.862817, 39.864051, 39.865793, 39.867391, 39.8677441, 39.8693009,
			39.8714861, 39.873795, 39.8763189, 39.8772661, 39.8763171, 39.874692, 39.8792469, 39.8806471, 39.8909851, 39.89404, 39.896246,
			39.9006831, 39.9001221, 39.895543};
	static double[] longitudesLineaSentidoAbajo = {-4.019146, -4.020742, -4.0257201, -4.0278659, -4.028454, -4.029144, -4.0269389, 
			-4.026156, -4.0276258, -4.0294031, -4.0312301, -4.033117, -4.0355451, -4.036912, -4.047377, -4.049971, -4.0574969, -4.0593218,
			-4.0595079, -4.0570379, -4.051403, -4.0535789};
	static String[] codigoParadaSentidoAbajo = {"P001", "P002", "P003", "P004", "P005", "P006", "P165", "P035", "P036", "P037", "P038", 
		"P018", "P019","P012", "P330", "P075","P076", "P077", "P078", "P079", "P080", "P081"};
	/**
	 * Each value here is carried as text in the ordenParada extra, with no numeric conversion.
	 */
	static String[] ordenParadaSentidoAbajo = {"190.00000", "5.00000", "15.00000", "19.00000", "20.00000", "21.00000", "25.00000", "29.00000",
		"30.00000", "33.00000", "34.00000", "39.00000", "40.00000", "48.00000", "58.00000", "61.00000", "76.00000", "80.00000", "83.00000",
		"86.00000", "90.00000", "91.00000"};
	
	
	ListView listView;   
	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea = "L03";
  
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
				
		//Cargamos el array con los nombres de las paradas de la linea 3
		Resources res = getResources();  
		nombreLinea = res.getString(R.string.l_nea_3);
		paradas= res.getStringArray(R.array.paradasLinea3sentidoAbajo);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab1, container, false);
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView = (ListView)v.findViewById(R.id.listView1);
	
		// Being non-selectable, the header sits at position 0 without being clickable, which is
		// why the handler subtracts one. Marking the footer the same way keeps clicks from landing
		// one past the last index.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	 
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,long id) 
            {
                                     
            	// For example, tapping the last stop gives position 22 and index 21, which selects
            	// "P081" at latitude 39.895543 and longitude -4.0535789.
            	nombreParada = paradas[position - 1];      
                	
            	Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
            	
				intent.putExtra("nombreParada", nombreParada);
				
				intent.putExtra("nombreLinea", nombreLinea);
				
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
	            			
		  		intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
        
		  		intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);		  		
		  		
		  		intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);		  		
		  		
		  		// The line code is fixed for this fragment and goes with every click, unlike the
		  		// per-stop values above.
		  		intent.putExtra("codigoLinea", codigoLinea);
		  		
		  		startActivity(intent);
                
                
            }
        });
		
		
		return v;
	}
		
}
