/*
 * Lists the 13 stops of line L05 and opens InfoParadasActivity with the details of the tapped one.
 * The stop names come from a string array resource that is read in onCreate, while the
 * coordinates, stop codes and order values are fixed in static arrays in the same order.
 * onCreateView builds the ListView and its click listener, which maps a row back to that shared
 * index and forwards every value for that stop.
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

public class Tab2Linea5Fragment extends Fragment {
	static String[] paradas = new String[0];
	
	/**
	 * These four arrays run parallel to paradas, so one index selects a single stop in all of
	 * them. Adding a stop means adding one entry to each array in the same place, otherwise the
	 * coordinates and codes would be attached to the wrong name.
	 */
	static double[] latitudesLineaSentidoArriba = new double[]{39.8589641, 39.8606179, 39.8618741, 
			39.8621399, 39.8616689, 39.8623759, 39.8645791, 39.8712059, 39.8681751, 39.8659121, 
			39.8636830, 39.858813, 39.8578301};
	static double[] longitudesLineaSentidoArriba = new double[]{-3.9996041, -4.000107, -4.001704, 
			-4.005390, -4.009756, -4.012409, -4.0200409,-4.018560, -4.0219530, -4.0232411,
			-4.0246338, -4.0210890, -4.019146 };
	static String[] codigoParadaSentidoArriba= new String[] {"P115", "P116", "P117", 
			"P118", "P119", "P120", "P121", "P122", "P054", "P055", "P056", "P029", "P001"};
	
	/**
	 * The order value is kept as a string, such as "85.00000", and it is passed on as a string
	 * extra rather than parsed.
	 */
	static String[] ordenParadaSentidoArriba = new String[] {"85.00000", "88.00000", "97.00000", 
				"100.00000", "102.00000", "105.00000", "119.00000", "149.00000", "159.00000",
				"162.00000", "165.00000", "176.00000", "181.00000"};
	
	ListView listView;
	private String codigoLinea;
	private String nombreLinea;
	private String nombreParada;
	
	public Tab2Linea5Fragment(){
		this.codigoLinea = "L05";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		this.nombreLinea = res.getString(R.string.l_nea_5);
		// paradas is static, so the last fragment of this class to run onCreate sets the list that
		// all instances of the class use.
		paradas = res.getStringArray(R.array.paradasLinea5sentidoArriba);
		
	}

	@Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	    	// attachToRoot is false because the fragment manager adds the returned view to the
	    	// container itself.
	    	View v = inflater.inflate(R.layout.tab2, container, false);
	        View header = inflater.inflate(R.layout.header, null);
	        View footer = inflater.inflate(R.layout.footer, null);

	        listView = (ListView) v.findViewById(R.id.listView1);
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
	        		// For example, tapping the first stop gives position 1 and index 0, which
	        		// sends code P115, latitude 39.8589641, longitude -3.9996041 and order
	        		// "85.00000".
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
	        		// The extra keys are the only link to the receiving activity, so renaming a
	        		// key changes what that activity finds under it.
	        		nextScreen.putExtra("codigoLinea", codigoLinea);
	        		startActivity(nextScreen);
	        	}
	        });

	        return v;
 	   }

}
