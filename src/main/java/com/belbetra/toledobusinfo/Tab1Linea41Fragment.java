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

public class Tab1Linea41Fragment extends Fragment {
	
	/**
	 * This array is static, so every instance of the fragment class shares it. onCreate overwrites
	 * it from the resource.
	 */
	static String[] paradas = {}; 
	/**
	 * This array and the other three hold 16 entries each, one per stop in the resource's order.
	 * All of them must be edited together to keep indexes aligned.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8578301, 39.8590681, 39.863394, 39.866565, 39.86897, 39.8688581, 39.8693009, 39.8714861, 39.873795,
		39.8763189, 39.877793, 39.8793751, 39.881623, 39.8826331, 39.883843, 39.8837079};
	static double[] longitudesLineaSentidoAbajo ={-4.019146, -4.020742, -4.0246882, -4.0227479, -4.0218011, -4.0242781, -4.026156, -4.0276258, -4.0294031,
		-4.0312301, -4.031626, -4.0299899, -4.0274619, -4.02743, -4.0301133, -4.0331649};
	static String[] codigoParadaSentidoAbajo = {"P001", "P002","P032", "P033","P034", "P153", "P035", "P036", "P037", "P038", "P039",
	"P040", "P320", "P041", "P042", "P043"};	
	static String[] ordenParadaSentidoAbajo = {"96.00000", "4.00000", "12.00000", "13.00000", "16.00000", "17.00000", "19.00000", "20.00000",
		"24.00000", "25.00000", "27.00000","28.00000", "31.00000", "35.00000", "40.00000", "41.00000"};
		
	ListView listView;   
	private String nombreLinea;
	private String nombreParada;
	/**
	 * This line code has no "L" prefix; it is sent as-is in the codigoLinea extra.
	 */
	private String codigoLinea = "41";
  
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
				
		//Cargamos el array con los nombres de las paradas de la linea 41
		Resources res = getResources();  
		nombreLinea = res.getString(R.string.l_nea_41);
		paradas= res.getStringArray(R.array.paradasLinea41sentidoAbajo);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab1, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView = (ListView)v.findViewById(R.id.listView1);
	
		// The header and footer are added as non-selectable, so only stop rows fire item clicks.
		// The header shifts the first stop to position 1.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	 
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,long id) 
            {
                                     
            	// Removing the header offset gives the array index. For example, tapping the third
            	// stop gives position 3 and index 2, so the extras carry "P032" with latitude
            	// 39.863394.
            	nombreParada = paradas[position - 1];
            	
            	Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
            	
				intent.putExtra("nombreParada", nombreParada);
				
				intent.putExtra("nombreLinea", nombreLinea);
				
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
	    
		  		intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
        
		  		intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);		  		
		  		
		  		// The order value is passed as the raw string, such as "12.00000" for that third
		  		// stop.
		  		intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);
		  		
		  		intent.putExtra("codigoLinea", codigoLinea);
		  		
		  		startActivity(intent);
                
                
            }
        });
		
		
		return v;
	}
		
}
