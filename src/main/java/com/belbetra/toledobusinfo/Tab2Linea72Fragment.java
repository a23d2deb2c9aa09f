/*
 * Lists the eight stops of line L72 and opens InfoParadasActivity for the tapped stop. onCreate
 * replaces the empty paradas array with names from resources, and onCreateView shows them in a
 * ListView between a header and a footer that cannot be clicked. The listener subtracts the header
 * row from the position and uses the result to read the name and the matching entries of four
 * parallel static arrays, which it sends as extras.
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

public class Tab2Linea72Fragment extends Fragment {
	static String[] paradas = new String[0];
	
	/**
	 * Each of these four arrays has eight entries aligned with paradas, and one index must refer
	 * to the same stop in all of them.
	 */
	static double[] latitudesLineaSentidoArriba = new double[]{39.8612080, 39.8608709, 
			39.8619850, 39.8602751, 39.8623571, 39.8622799, 39.858813, 39.8578301};
	static double[] longitudesLineaSentidoArriba = new double[]{-4.0574259, -4.0508850, -4.0473009,
			-4.0420149, -4.0278290, -4.0253959, -4.021089, -4.0191460};
	static String[] codigoParadaSentidoArriba= new String[] {"P339", "P340", 
		"P341", "P275", "P289", "P028", "P029", "P001"};
	
	/**
	 * Order values stay strings, such as "54.00000", all the way into the Intent.
	 */
	static String[] ordenParadaSentidoArriba = new String[] {"54.00000", "57.00000", "60.00000",
			"69.00000", "82.00000", "89.00000", "100.00000", "105.00000"};
	
	ListView listView;
	private String codigoLinea;
	private String nombreLinea;
	private String nombreParada;
	
	/**
	 * The framework reuses this no-argument constructor when it rebuilds the fragment, so the line
	 * code is fixed here.
	 */
	public Tab2Linea72Fragment(){
		this.codigoLinea = "L72";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		this.nombreLinea = res.getString(R.string.l_nea_72);
		// The name array must hold at least as many entries as the rows the adapter shows, because
		// a click indexes the parallel arrays with the same value.
		paradas = res.getStringArray(R.array.paradasLinea72sentidoArriba);
		
	}

	@Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	    	View v = inflater.inflate(R.layout.tab2, container, false);
	        View header = inflater.inflate(R.layout.header, null);
	        View footer = inflater.inflate(R.layout.footer, null);

	        listView = (ListView) v.findViewById(R.id.listView1);
	        listView.addHeaderView(header, "", false);
	        // Both views are added before setAdapter, as older platform versions require, and they
	        // are marked unselectable so they never trigger the listener.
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
	        		// For example, tapping the last stop gives position 8 and index 7, so P001 at
	        		// 39.8578301, -4.0191460 with order "105.00000" is sent.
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

	        // The view is returned without being attached, and the fragment manager places it in
	        // the container.
	        return v;
 	    }
}
