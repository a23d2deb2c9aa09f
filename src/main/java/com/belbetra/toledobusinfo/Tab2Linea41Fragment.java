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

public class Tab2Linea41Fragment extends Fragment{
	private String nombreParada;
	/**
	 * Sent unchanged as the codigoLinea extra.
	 */
	private String codigoLinea="41";	
	private String nombreLinea;
	/**
	 * Initialised empty so it is never null. It is static, so every instance of this class shares
	 * the array loaded in onCreate.
	 */
	static String[] paradas=new String[0];
	 /**
	  * Must match paradas in length (16) and order. A mismatch sends another stop's coordinates or
	  * throws ArrayIndexOutOfBoundsException.
	  */
	 static double[] latitudesLineaSentidoArriba = {
			 39.881898,
			 39.8818491,
			 39.8819371,
			 39.8814761,
			 39.8791749,
			 39.8762021,
			 39.8741061,
			 39.8716269,
			 39.869434,
			 39.8685729,
			 39.8688771,
			 39.8681751,
			 39.8659121,
			 39.863683,
			 39.858813,
			 39.8578301
		
	    	
	    	};
	    static double[] longitudesLineaSentidoArriba = {
	    	-4.035664,
	    	 -4.0334529,
	    	 -4.0317001,
	    	 -4.0277871,
	    	 -4.030291,
	    	 -4.0312281,
	    	 -4.0298289,
	    	 -4.0279561,
	    	 -4.026392,
	    	 -4.024835,
	    	 -4.0221038,
	    	 -4.021953,
	    	 -4.0232411,
	    	 -4.0246338,
	    	 -4.021089,
	    	 -4.019146
	    	};
	    static String[] codigoParadaSentidoArriba = {
			"FALSA",
			"P046",
			"P329",
			"P359",
			"P360",
			"P048",
			"P049",
			"P050",
			"P051",
			"P052",
			"P053",
			"P054",
			"P055",
			"P056",
			"P029",
			"P001"
	    	};
	    static String[] ordenParadaSentidoArriba = {
			"FALSA.00000",
			"43.00000",
			"49.00000",
			"56.00000",
			"63.00000",
			"71.00000",
			"72.00000",
			"73.00000",
			"74.00000",
			"79.00000",
			"81.00000",
			"83.00000",
			"84.00000",
			"85.00000",
			"93.00000",
			"96.00000"
	    	};
	    
	    
	   
	ListView listView;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        Resources res = getResources();
	        //array de paradas
	        paradas=res.getStringArray(R.array.paradasLinea41sentidoArriba);
	        
	        nombreLinea=res.getString(R.string.l_nea_41);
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
			    
	    	// Needed before setAdapter on older ListView versions. The false flag makes header and
	    	// footer rows unclickable, so onItemClick receives only stop positions.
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
	            	// The header occupies position 0, so the first stop is position 1 and index 0.
	            	// The 16th stop is position 16 and index 15.
	            	nombreParada=paradas[position-1];
	            	//lanzo la segunda actividad que muestra información sobre la parada pasada por parametros
	        		Intent i = new Intent(getActivity(),InfoParadasActivity.class);
	        		i.putExtra("nombreParada",nombreParada);
	        		i.putExtra("nombreLinea",nombreLinea);
	        		// Double extras, so the receiving activity must fetch them with the double
	        		// getter.
	        		i.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
	        		i.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);
	        		i.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
	        		i.putExtra("ordenParada",ordenParadaSentidoArriba[position-1]);
	        		i.putExtra("codigoLinea", codigoLinea);
	        		startActivity(i);
	                }
	        });
	        
	       return v;
	    
}
}
