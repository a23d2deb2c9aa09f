/*
 * Shows the stops of one bus line as a list between a header and a footer, and starts
 * InfoParadasActivity for whichever stop is tapped. The stop names and line name come from
 * resources in onCreate, and onCreateView then hands the names to ParadasDeLasLineasAdapter. On a
 * click, one index derived from the list position picks the name plus the matching latitude,
 * longitude, code and order from four parallel static tables, and sends them as intent extras.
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

public class Tab2Linea2Fragment extends Fragment{
	private String nombreParada;
	private String codigoLinea="L02";
	private String nombreLinea;
	/**
	 * Shared by all instances of this class because it is static. It starts as an empty array and
	 * is replaced in onCreate. Its length must not exceed that of the four tables, since clicks
	 * read them with the same index.
	 */
	static String[] paradas=new String[0];
	 static double[] latitudesLineaSentidoArriba = {
			 39.879929,
			 39.879365,
			 39.8773661,
			 39.8763171,
			 39.8751531,
			 39.8732701,
			 39.8717157,
			 39.8706851,
			 39.86911,
			 39.8675789,
			 39.865487,
			 39.8631521,
			 39.859469,
			 39.8578461,
			 39.8580741,
			 39.856559,
			 39.8563451
	    	
	    	};
	    static double[] longitudesLineaSentidoArriba = {
	    	 -4.0336109,
	    	 -4.0321289,
	    	 -4.033117,
	    	 -4.0355451,
	    	 -4.0347089,
	    	 -4.0347391,
	    	 -4.034079,
	    	 -4.0315321,
	    	 -4.0293921,
	    	 -4.0292871,
	    	 -4.0284842,
	    	 -4.0276071,
	    	 -4.0324981,
	    	 -4.0335961,
	    	 -4.0312488,
	    	 -4.0303969,
	    	 -4.0281489
	    	};
	    static String[] codigoParadaSentidoArriba = {
			"P016",
			"P017",
			"P018",
			"P019",
			"P020",
			"P021",
			"P022",
			"P023",
			"P024",
			"P025",
			"P026",
			"P027",
			"P251",
			"P252",
			"P253",
			"P254",
			"P255"
	    	};
	    /**
	     * Order values are stored as text with five decimals and passed unparsed into the
	     * ordenParada extra.
	     */
	    static String[] ordenParadaSentidoArriba = {
			"80.00000",
			"83.00000",
			"89.00000",
			"90.00000",
			"97.00000",
			"100.00000",
			"105.00000",
			"108.00000",
			"111.00000",
			"116.00000",
			"117.00000",
			"118.00000",
			"128.00000",
			"138.00000",
			"152.00000",
			"155.00000",
			"167.00000"
	    	};
	ListView listView;
	
	    /**
	     * The fragment lifecycle calls this before onCreateView, so the adapter receives the
	     * loaded names.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        Resources res = getResources();
	        //array de paradas
	        paradas=res.getStringArray(R.array.paradasLinea2sentidoArriba);
	        
	        nombreLinea=res.getString(R.string.l_nea_2);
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
			    
	    	// The header and footer are not selectable and occupy list positions of their own. The
	    	// header sits at position 0, so stop positions are one higher than array indices.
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
	            	// Because the header shifts positions by one, tapping the last of the 17 stops
	            	// gives position 17 and index 16. That selects P255 with order 167.00000 at
	            	// 39.8563451, -4.0281489.
	            	nombreParada=paradas[position-1];
	        		Intent i = new Intent(getActivity(),InfoParadasActivity.class);
	        		i.putExtra("nombreParada",nombreParada);
	        		i.putExtra("nombreLinea",nombreLinea);
	        		i.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
	        		i.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);
	        		i.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
	        		i.putExtra("ordenParada",ordenParadaSentidoArriba[position-1]);
	        		// codigoLinea is the fixed L02 field, sent alongside the line name loaded from
	        		// resources.
	        		i.putExtra("codigoLinea", codigoLinea);
	        		startActivity(i);
	       
	                }
	        });
	        
	       return v;
	    
	  }
}
