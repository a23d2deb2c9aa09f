/*
 * Lists the 17 stops of line L62 and opens InfoParadasActivity for a tapped stop, with its name,
 * coordinates, code and order value. The names are loaded from a string resource in onCreate, and
 * the remaining data sits in static arrays in matching order. onCreateView inflates the list with
 * a header and a footer that cannot be clicked, so the listener can convert a row position to an
 * array index by subtracting one.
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

public class Tab2Linea62Fragment extends Fragment {
	static String[] paradas = new String[0];
	
	/**
	 * The latitude, longitude, code and order arrays must stay aligned with each other and with
	 * the names in the resource. A missing entry throws on the last rows, and an extra entry
	 * shifts nothing but is never shown.
	 */
	static double[] latitudesLineaSentidoArriba = new double[]{39.8692219, 39.8640461, 39.8613130,
			39.8633469, 39.8619379, 39.8614229, 39.8619250, 
			39.8611041, 39.8608570, 39.8618741, 39.8621399, 
			39.8616689, 39.8623759, 39.86379, 39.8622799, 39.858813, 39.8578301};
	static double[] longitudesLineaSentidoArriba = new double[]{-3.9364730, -3.9392668, -3.9417549, -3.9432439,
			-3.9490820, -3.9515071, -3.9561899, -3.9596510, -3.9686729, -4.001704, -4.005390, -4.009756,
			-4.012409,-4.020695,-4.0253959,-4.021089, -4.0191460};
	static String[] codigoParadaSentidoArriba= new String[] {"P380", "P382", 
		"P383", "P230", "P197", "P384", "P322", "P323", "P324", "P117", "P118", 
		"P119", "P120", "P211", "P028", "P029", "P001"};
	
	/**
	 * The order strings are passed along as they are, with no parsing or checks.
	 */
	static String[] ordenParadaSentidoArriba = new String[] {"128.00000", "135.00000",
			"140.00000", "147.00000", "155.00000", "156.00000", "166.00000", "169.00000", "176.00000", "213.00000",
			"216.00000", "217.00000", "221.00000", "231.00000", "238.00000", "247.00000", "253.00000"};
	
	ListView listView;
	private String codigoLinea;
	private String nombreLinea;
	private String nombreParada;
	
	/**
	 * No arguments are taken because the framework recreates fragments through this constructor,
	 * so the line code is fixed here.
	 */
	public Tab2Linea62Fragment(){
		this.codigoLinea = "L62";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		this.nombreLinea = res.getString(R.string.l_nea_62);
		// This assigns the static field for the whole class, and onCreateView later hands it to
		// the adapter.
		paradas = res.getStringArray(R.array.paradasLinea62sentidoArriba);
		
	}

	@Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	    	// Passing the container lets the layout parameters from tab2 apply, and false leaves
	    	// attaching the view to the fragment manager.
	    	View v = inflater.inflate(R.layout.tab2, container, false);
	        View header = inflater.inflate(R.layout.header, null);
	        View footer = inflater.inflate(R.layout.footer, null);

	        listView = (ListView) v.findViewById(R.id.listView1);
	        // The empty-string data and the false flag keep both extra rows out of the click
	        // handling. Without the flag, a tap on the header would compute index -1 and throw.
	        listView.addHeaderView(header, "", false);
	        listView.addFooterView(footer, "", false);
	        listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(),
	        		paradas));
	        
	        // Acciones que realiza cuando se hace click en un item del listview
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	@Override
	            public void onItemClick(AdapterView<?> parent, View v,
	                    int position, long id) {
	        		
	        		/*
	        		* Se le resta 1 a la posición en la listview porque
	        		* la primera fila de la listview es la cabecera.
	        		*/
	        		nombreParada = paradas[(int) (position - 1)];
	        		// For example, tapping the first stop gives position 1 and index 0, so code
	        		// P380 at 39.8692219, -3.9364730 with order "128.00000" goes to the activity.
	        		Intent nextScreen = new Intent(getActivity(), InfoParadasActivity.class);
	        		nextScreen.putExtra("nombreParada", nombreParada);
	        		nextScreen.putExtra("nombreLinea", nombreLinea);
	        		nextScreen.putExtra("latitudParada",
	        				latitudesLineaSentidoArriba[(int) position - 1]);
	        		nextScreen.putExtra("longitudParada",
	        				longitudesLineaSentidoArriba[(int) position - 1]);
	        		nextScreen.putExtra("codigoParada",
	        				codigoParadaSentidoArriba[(int) position - 1]);
	        		nextScreen.putExtra("ordenParada",
	        				ordenParadaSentidoArriba[(int) position - 1]);
	        		nextScreen.putExtra("codigoLinea", codigoLinea);
	        		// The new activity starts on top of this one, and the fragment stays as it is
	        		// underneath.
	        		startActivity(nextScreen);
	        	}
	        });

	        return v;
 	   }
}
