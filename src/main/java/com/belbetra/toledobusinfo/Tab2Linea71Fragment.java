/*
 * Lists the nine stops of line L71 and starts InfoParadasActivity for the one the user selects.
 * Stop names are read from resources in onCreate, and coordinates, codes and order strings come
 * from static arrays in the same order. onCreateView builds the list and a listener that maps the
 * selected row to that common index and copies the stop's values into Intent extras.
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

public class Tab2Linea71Fragment extends Fragment {
	static String[] paradas = new String[0];
	
	/**
	 * This array and the next three each hold nine entries, one per stop, in the same order as the
	 * names in paradas.
	 */
	static double[] latitudesLineaSentidoArriba = new double[]{39.8493451, 39.8499191, 39.8528470,
			39.8563129, 39.8576410, 39.8623571, 39.8622799, 39.858813, 39.8578301};
	static double[] longitudesLineaSentidoArriba = new double[]{-4.0331291, -4.0354871, -4.0344910, -4.0348122,
			-4.0363980, -4.0278290, -4.0253959,-4.021089, -4.0191460};
	static String[] codigoParadaSentidoArriba= new String[] {"P284", "P285", 
		"P286", "P287", "P288", "P289", "P028", "P029", "P001"};
	
	/**
	 * Each value here is sent as the string extra ordenParada and is not interpreted in this
	 * class.
	 */
	static String[] ordenParadaSentidoArriba = new String[] {"121.00000", "127.00000",
			"136.00000", "147.00000", "150.00000", "163.00000", "170.00000", "181.00000", "186.00000"};
	
	ListView listView;
	private String codigoLinea;
	private String nombreLinea;
	private String nombreParada;
	
	/**
	 * Fragments are recreated through their no-argument constructor, so setting the line code here
	 * keeps it after a restore.
	 */
	public Tab2Linea71Fragment(){
		this.codigoLinea = "L71";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		this.nombreLinea = res.getString(R.string.l_nea_71);
		// Until this line runs, paradas is the empty array from its initializer.
		paradas = res.getStringArray(R.array.paradasLinea71sentidoArriba);
		
	}

	@Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	    	View v = inflater.inflate(R.layout.tab2, container, false);
	        View header = inflater.inflate(R.layout.header, null);
	        View footer = inflater.inflate(R.layout.footer, null);

	        listView = (ListView) v.findViewById(R.id.listView1);
	        // Header and footer are added with isSelectable set to false, so only the stop rows,
	        // at positions 1 and above, produce clicks.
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
	        		// For example, tapping the third row gives position 3 and index 2, which sends
	        		// code P286 at 39.8528470, -4.0344910 with order "136.00000".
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
	        		// This is the value fixed in the constructor, sent along with the stop fields.
	        		nextScreen.putExtra("codigoLinea", codigoLinea);
	        		startActivity(nextScreen);
	        	}
	        });

	        return v;
 	    }
}
