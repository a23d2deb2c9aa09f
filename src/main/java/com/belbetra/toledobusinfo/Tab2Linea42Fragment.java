/*
 * Displays a bus line's stops in a list with a header and a footer, and launches
 * InfoParadasActivity for the tapped stop. The names and the line name come from resources in
 * onCreate, which runs before onCreateView fills the list. A click turns the list position into
 * one index that reads the name and the matching coordinates, code and order from four parallel
 * static tables.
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

public class Tab2Linea42Fragment extends Fragment{
	
	private String nombreParada;
	private String codigoLinea="42";
	private String nombreLinea;
	/**
	 * Static and therefore shared across instances. It begins empty and is replaced in onCreate by
	 * the resource array, whose length must not exceed that of the tables, since clicks index them
	 * all with the same value.
	 */
	static String[] paradas=new String[0];
	 static double[] latitudesLineaSentidoArriba = {
			 39.8826331,
			 39.883843,
			 39.8818491,
			 39.879365,
			 39.8772661,
			 39.8763171,
			 39.874692,
			 39.8721191,
			 39.8642659,
			 39.8632931,
			 39.8622799,
			 39.858813,
			 39.8578301
	    	
	    	};
	    static double[] longitudesLineaSentidoArriba = {
	    	-4.02743,
	    	 -4.0301133,
	    	 -4.0334529,
	    	 -4.0321289,
	    	 -4.033117,
	    	 -4.0355451,
	    	 -4.036912,
	    	 -4.0394809,
	    	 -4.033061,
	    	 -4.0299711,
	    	 -4.0253959,
	    	 -4.021089,
	    	 -4.019146
	    	};
	    static String[] codigoParadaSentidoArriba = {
			"P041",
			"P042",
			"P046",
			"P017",
			"P018",
			"P019",
			"P012",
			"P334",
			"P336",
			"P337",
			"P028",
			"P029",
			"P001"
	    	};
	    /**
	     * Order values are kept as text with five decimals and forwarded unparsed as ordenParada.
	     */
	    static String[] ordenParadaSentidoArriba = {
			"59.00000",
			"64.00000",
			"66.00000",
			"71.00000",
			"76.00000",
			"77.00000",
			"82.00000",
			"90.00000",
			"92.00000",
			"93.00000",
			"99.00000",
			"104.00000",
			"107.00000"
	    	};
	    	    
	    
	   
	ListView listView;
	
	    /**
	     * The fragment lifecycle calls this before onCreateView, so the adapter gets the loaded
	     * names.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        Resources res = getResources();
	        //array de paradas
	        paradas=res.getStringArray(R.array.paradasLinea42sentidoArriba);
	        
	        nombreLinea=res.getString(R.string.l_nea_42);
	    }
	    
	    @Override
		public View onCreateView(LayoutInflater inflater, final ViewGroup container,
				Bundle savedInstanceState) {
			// Inflate the layout for this fragment
	    	
	    	 View v = inflater.inflate(R.layout.tab2, container,false);
	    	//vistas incluyendo cabecera y pie
		 	View header =null;
			View footer =null;
			
			//inflo layout para cabecera y pie
			header = inflater.inflate(R.layout.header, null);
		    footer = inflater.inflate(R.layout.footer, null);
			
			//buscamos el listview en la vista inflada del fragmento
	        listView = (ListView)v.findViewById(R.id.listView1);
			    
	    	// Both views are not selectable. The header takes position 0, so each stop sits one
	    	// position after its array index.
	    	listView.addHeaderView(header, "", false);
			listView.addFooterView(footer, "", false);
	        listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(),paradas));
	        
	       
	        //Al pulsar una parada de la lista:
	        //1- Obtengo la parada pulsada (la posicion 0 es la cabecera).
	        //2- Creo un intent.
	        //3- Paso al intent los datos de la parada y de la linea para InfoParadasActivity.
	        //4- Lanzo el intent.Metodo startActivity
	       
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	            	// Because of the header, tapping the last of the 13 stops gives position 13
	            	// and index 12: P001, order 107.00000, at 39.8578301, -4.019146.
	            	nombreParada=paradas[position-1];
	        		Intent i = new Intent(getActivity(),InfoParadasActivity.class);
	        		i.putExtra("nombreParada",nombreParada);
	        		i.putExtra("nombreLinea",nombreLinea);
	        		i.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
	        		i.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);
	        		i.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
	        		i.putExtra("ordenParada",ordenParadaSentidoArriba[position-1]);
	        		// Sends the fixed codigoLinea field of 42 alongside the line name loaded from
	        		// resources.
	        		i.putExtra("codigoLinea", codigoLinea);
	        		startActivity(i);
	       
	                }
	        });
	        
	       return v;
	    
	  }

}
