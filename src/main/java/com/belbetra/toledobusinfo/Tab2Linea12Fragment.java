/*
 * Lists a bus line's stops in a ListView framed by a header and a footer, and opens
 * InfoParadasActivity for the stop the user taps. onCreate loads the stop names and the line name
 * from resources before onCreateView builds the list from them. The click listener turns the list
 * position into one index that reads the stop name and the four static tables together, so all of
 * them must keep the same stop order.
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

public class Tab2Linea12Fragment extends Fragment{
	private String nombreParada;
	private String codigoLinea="L12";
	private String nombreLinea;
	/**
	 * Static, so every instance of this class shares it. It is empty until onCreate loads the
	 * resource array. That array must have no more entries than the tables below, because a click
	 * indexes all of them with the same value.
	 */
	static String[] paradas=new String[0];
	 static double[] latitudesLineaSentidoArriba = {
		 39.85656,
		 39.8574193,
		 39.8590691,
		 39.862159,
		 39.864803,
		 39.8622799,
		 39.858813,
		 39.8578301,
		 39.8591849,
		 39.8555119,
		 39.854013,
		 39.8533211,
		 39.853162
	    	
	    	};
	    static double[] longitudesLineaSentidoArriba = {
	    	-4.030291,
	    	-4.0309931,
	    	-4.0318721,
	    	 -4.027826,
	    	 -4.0201841,
	    	 -4.0253959,
	    	 -4.021089,
	    	 -4.019146,
	    	 -4.018733,
	    	 -4.0194391,
	    	 -4.0218718,
	    	 -4.0257071,
	    	 -4.0273529
	    	};
	    static String[] codigoParadaSentidoArriba = {
	    	"P256",
	    	"P257",
	    	"P258",
	    	"P259",
	    	"P109",
	    	"P028",
	    	"P029",
	    	"P001",
	    	"P098",
	    	"P099",
	    	"P100",
	    	"P101",
	    	"P058"
	    	};
	    static String[] ordenParadaSentidoArriba = {
	    	"119.00000",
	    	"121.00000",
	    	"127.00000",
	    	"132.00000",
	    	"147.00000",
	    	"159.00000",
	    	"166.00000",
	    	"171.00000",
	    	"174.00000",
	    	"181.00000",
	    	"188.00000",
	    	"196.00000",
	    	"200.00000"
	    	};
	ListView listView;
	
	    /**
	     * Runs before onCreateView, so paradas and nombreLinea are already set when the adapter is
	     * built.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        Resources res = getResources();
	        //array de paradas
	        paradas=res.getStringArray(R.array.paradasLinea12sentidoArriba);
	        
	        nombreLinea=res.getString(R.string.l_nea_12);
	    }
	    
	    /**
	     * The view is inflated without attaching it, since the fragment framework adds the
	     * returned view to container itself.
	     */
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
			    
	    	// Header and footer are both added as not selectable. The header takes list position
	    	// 0, which is why the click handler subtracts one.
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
	            	// Tapping the first stop gives position 1 and index 0: name paradas[0], code
	            	// P256, order 119.00000, coordinates 39.85656, -4.030291.
	            	nombreParada=paradas[position-1];
	        		Intent i = new Intent(getActivity(),InfoParadasActivity.class);
	        		// InfoParadasActivity receives these extras under these exact keys; the
	        		// coordinates go as doubles and everything else as strings.
	        		i.putExtra("nombreParada",nombreParada);
	        		i.putExtra("nombreLinea",nombreLinea);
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
