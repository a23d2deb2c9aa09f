/*
 * Presents the stops of a bus line in a ListView that has a header and a footer, and opens
 * InfoParadasActivity with the details of a tapped stop. onCreate reads the stop names and the
 * line name from resources, and onCreateView, called afterwards, builds the list from those names.
 * The click listener maps the list position to one array index shared by the names and the four
 * static tables. Those tables must therefore list the stops in the same order as the resource
 * array.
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

public class Tab2Linea3Fragment extends Fragment {
	
	private String nombreParada;
	private String codigoLinea="L03";
	private String nombreLinea;
	/**
	 * Static, so a single copy serves every instance. It is empty until onCreate assigns the
	 * resource array, which must not be longer than the tables below that are read with the same
	 * index.
	 */
	static String[] paradas=new String[0];
	 /**
	  * There are 21 latitudes; this table and the three after it line up entry by entry with the
	  * stop names.
	  */
	 static double[] latitudesLineaSentidoArriba = {
		 39.8929581,
		 39.889023,
		 39.892856,
		 39.890708,
		 39.8851991,
		 39.8828651,
		 39.880468,
		 39.8792469,
		 39.8737091,
		 39.87649,
		 39.8762021,
		 39.8741061,
		 39.8716269,
		 39.869434,
		 39.8679649,
		 39.8675789,
		 39.865487,
		 39.8631521,
		 39.8622799,
		 39.858813,
		 39.8578301
	    	
	    	};
	    static double[] longitudesLineaSentidoArriba = {
	    	 -4.0544872,
	    	 -4.061198,
	    	 -4.0646611,
	    	 -4.065107,
	    	 -4.0556781,
	    	 -4.052741,
	    	 -4.0498282,
	    	 -4.047377,
	    	 -4.0380201,
	    	 -4.0332669,
	    	 -4.0312281,
	    	 -4.0298289,
	    	 -4.0279561,
	    	 -4.026392,
	    	 -4.0263699,
	    	 -4.0292871,
	    	 -4.0284842,
	    	 -4.0276071,
	    	 -4.0253959,
	    	 -4.021089,
	    	 -4.019146
	    	};
	    static String[] codigoParadaSentidoArriba = {
			"P082",
			"P333",
			"P358",
			"P350",
			"P083",
			"P084",
			"P085",
			"P330",
			"294",
			"296",
			"P048",
			"P049",
			"P050",
			"P051",
			"P361",
			"P025",
			"P026",
			"P027",
			"P028",
			"P029",
			"P001"
	    	};
	    static String[] ordenParadaSentidoArriba = {
			"92.00000",
			"104.00000",
			"114.00000",
			"118.00000",
			"139.00000",
			"144.00000",
			"147.00000",
			"FALSO.00000",
			"154.00000",
			"156.00000",
			"159.00000",
			"160.00000",
			"161.00000",
			"162.00000",
			"164.00000",
			"174.00000",
			"175.00000",
			"176.00000",
			"182.00000",
			"187.00000",
			"190.00000"
	    	};
	    
	ListView listView;
	
	    /**
	     * Runs before onCreateView, so paradas and nombreLinea are ready when the list is built.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			Resources res = getResources();
	        //array de paradas
	        paradas=res.getStringArray(R.array.paradasLinea3sentidoArriba);
	        
	        nombreLinea=res.getString(R.string.l_nea_3);
	    }
	    
	    /**
	     * The layout is inflated without attaching it to container, because the fragment framework
	     * attaches the returned view.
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
			    
	    	// Header and footer are added as not selectable. The header holds position 0 of the
	    	// list, which is why clicks subtract one.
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
	            	// With the header at position 0, tapping the last of the 21 stops gives
	            	// position 21 and index 20: P001, order 190.00000, at 39.8578301, -4.019146.
	            	nombreParada=paradas[position-1];
	        		Intent i = new Intent(getActivity(),InfoParadasActivity.class);
	        		// InfoParadasActivity gets these extras under these exact keys; the
	        		// coordinates travel as doubles and the rest as strings.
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
