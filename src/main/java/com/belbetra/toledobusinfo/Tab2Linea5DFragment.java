/*
 * Lists the stops of line L5d and opens InfoParadasActivity for the stop the user taps. onCreate
 * loads the stop names into paradas, and onCreateView shows them between a header and a footer
 * that cannot be clicked. The click listener turns the row position into one index that is shared
 * by paradas and four parallel static arrays, and it sends the entries at that index as Intent
 * extras.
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

public class Tab2Linea5DFragment extends Fragment{

	
	static String[] paradas = new String[0];
	
	/**
	 * Entry i of this array and of the next three arrays belongs to stop paradas[i]. Each one
	 * needs an entry for every name in the string resource (8 here), or a tap on a later row
	 * throws ArrayIndexOutOfBoundsException.
	 */
	static double[] latitudesLineaSentidoArriba = new double[]{39.8606179, 39.8618741, 
			39.8621399, 39.8616689, 39.8623759, 39.86379, 39.8622799, 39.858813};
	static double[] longitudesLineaSentidoArriba = new double[]{-4.000107, -4.001704, 
			-4.005390, -4.009756,-4.012409,-4.0206950,-4.0253959,-4.021089 };
	static String[] codigoParadaSentidoArriba= new String[] {"P116", "P117", 
			"P118", "P119", "P120", "P211", "P028", "P029"};
	
	/**
	 * These values are sent unchanged as the string extra ordenParada.
	 */
	static String[] ordenParadaSentidoArriba = new String[] {".00000", ".00000", 
				".00000", ".00000", ".00000", ".00000", ".00000", ".00000"};
	
	ListView listView;
	private String codigoLinea;
	private String nombreLinea;
	private String nombreParada;
	
	/**
	 * The framework recreates the fragment through this no-argument constructor, so the line code
	 * has to be set here and not passed in.
	 */
	public Tab2Linea5DFragment(){
		this.codigoLinea = "L5d";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		this.nombreLinea = res.getString(R.string.l_nea_5d);
		// This replaces the static array that every instance of this class shares. onCreateView
		// reads it, which works because onCreate always runs before onCreateView in the fragment
		// lifecycle.
		paradas = res.getStringArray(R.array.paradasLinea5DsentidoArriba);
		
	}

	@Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	    	View v = inflater.inflate(R.layout.tab2, container, false);
	        View header = inflater.inflate(R.layout.header, null);
	        View footer = inflater.inflate(R.layout.footer, null);

	        listView = (ListView) v.findViewById(R.id.listView1);
	        // Passing false makes the header and the footer unselectable, so their taps never
	        // reach the listener below and every position it receives is at least 1.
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
	        		// For example, tapping the first stop gives position 1 and index 0, so the
	        		// extras carry code P116 at 39.8606179, -4.000107.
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
	        		startActivity(nextScreen);
	        	}
	        });

	        return v;
 	    }

}
