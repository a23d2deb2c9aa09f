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

public class Tab2Linea1Fragment extends Fragment {
	private String nombreParada;
	private String codigoLinea="L01";
	private String nombreLinea;
	/**
	 * Empty rather than null until onCreate fills it. It is static, so all instances of this class
	 * share it.
	 */
	static String[] paradas=new String[0];
	 /**
	  * Must match paradas in length and order (15 stops). A shorter array throws on a tap near the
	  * end of the list, and a reordered one shows the wrong place.
	  */
	 static double[] latitudesLineaSentidoArriba = {
		    	39.879929,
		    	39.879365,
		    	39.8772661,
		    	39.8763171,
		    	39.8751531,
		    	39.8732701,
		    	39.8717157,
		    	39.8706851,
		    	39.86911,
		    	39.8675789,
		    	39.865487,
		    	39.8631521,
		    	39.8622799,
		    	39.858813,
		    	39.8578301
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
	    	 -4.0253959,
	    	 -4.021089,
	    	 -4.019146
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
	    	"P028",
	    	"P029",
	    	"P001"
	    	};
	    /**
	     * These are kept as text and sent as string extras, not numbers.
	     */
	    static String[] ordenParadaSentidoArriba = {
	    	"79.00000",
	    	"82.00000",
	    	"89.00000",
	    	"90.00000",
	    	"98.00000",
	    	"101.00000",
	    	"107.00000",
	    	"111.00000",
	    	"116.00000",
	    	"122.00000",
	    	"124.00000",
	    	"126.00000",
	    	"136.00000",
	    	"153.00000",
	    	"158.00000"
	    	};
	   
	ListView listView;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			Resources res = getResources();
	        //array de paradas
	        paradas=res.getStringArray(R.array.paradasLinea1sentidoArriba);
	        
	        nombreLinea=res.getString(R.string.l_nea_1);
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
			    
	    	// Must come before setAdapter on older ListView versions. The false flag keeps header
	    	// and footer from being clickable, so no tap reaches onItemClick with position 0 or
	    	// past the last stop.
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
	            	// The header takes position 0, so the index is position-1. Tapping the first
	            	// stop gives position 1 and index 0.
	            	nombreParada=paradas[position-1];
	            	//lanzo la segunda actividad que muestra información sobre la parada pasada por parametros
	        		Intent i = new Intent(getActivity(),InfoParadasActivity.class);
	        		i.putExtra("nombreParada",nombreParada);
	        		i.putExtra("nombreLinea",nombreLinea);
	        		// Sent as double extras, so the receiver must read them back as doubles.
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
