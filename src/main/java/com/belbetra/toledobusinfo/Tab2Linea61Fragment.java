/*
 * Lists the 18 stops of line L61 and launches InfoParadasActivity for whichever one is tapped.
 * onCreate fills paradas from resources, and onCreateView wraps those names in a ListView with a
 * fixed header and footer. Four static arrays hold the latitude, longitude, stop code and order
 * string of each stop in the same sequence as paradas. The row position, minus the header, picks
 * one entry from all five arrays, and those entries become the Intent extras.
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

public class Tab2Linea61Fragment extends Fragment {
	static String[] paradas = new String[0];
	
	/**
	 * Index i in this array and in the three arrays that follow describes the stop named at
	 * paradas[i]. All four have 18 entries, and the string resource must list the same number of
	 * names.
	 */
	static double[] latitudesLineaSentidoArriba = new double[]{39.8700109, 39.8689080, 39.8680140,
			39.8672039, 39.8660719, 39.8650029, 39.8638060,
			39.8636390, 39.8639321, 39.8629740, 39.8618741, 
			39.8621399, 39.8616689, 39.8623759, 39.86379, 39.8622799, 39.858813, 39.8578301};
	static double[] longitudesLineaSentidoArriba = new double[]{-3.9391492, -3.9418941, -3.9442671, -3.9463841,
			-3.9493731,-3.9521760, -3.9553510, -3.9581781, -3.9619469, -3.9676858, -4.0017040, -4.005390, -4.009756,
			-4.012409,-4.0206950,-4.0253959,-4.021089, -4.019146};
	static String[] codigoParadaSentidoArriba= new String[] {"P129", "P130", 
		"P131", "P132", "P133", "P134", "P135", "P373", "P374", "P375", "P117", "P118", 
		"P119", "P120", "P211", "P028", "P029", "P001"};
	
		/**
		 * These values are forwarded unchanged as the ordenParada string extra.
		 */
		static String[] ordenParadaSentidoArriba = new String[] {"109.00000", "111.00000", "113.00000", 
				"116.00000", "120.00000", "121.00000", "122.00000", "126.00000", "130.00000",
				"132.00000", "165.00000", "168.00000", "169.00000", "173.00000", "183.00000",
				"190.00000", "199.00000", "205.00000"};
	
	ListView listView;
	private String codigoLinea;
	private String nombreLinea;
	private String nombreParada;
	
	/**
	 * The line code is set in the no-argument constructor, which the framework calls again
	 * whenever it recreates this fragment.
	 */
	public Tab2Linea61Fragment(){
		this.codigoLinea = "L61";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getResources needs the fragment to be attached to its activity, and that is always the
		// case by the time onCreate runs.
		Resources res = getResources();
		this.nombreLinea = res.getString(R.string.l_nea_61);
		paradas = res.getStringArray(R.array.paradasLinea61sentidoArriba);
		
	}

	@Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	    	View v = inflater.inflate(R.layout.tab2, container, false);
	        View header = inflater.inflate(R.layout.header, null);
	        View footer = inflater.inflate(R.layout.footer, null);

	        listView = (ListView) v.findViewById(R.id.listView1);
	        // Because the header is not selectable, its position 0 never fires the listener. The
	        // same holds for the footer after the last stop.
	        listView.addHeaderView(header, "", false);
	        listView.addFooterView(footer, "", false);
	        // The adapter gets the static paradas array, so this view must be created after
	        // onCreate has replaced the empty default.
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
	        		// For example, tapping the last stop gives position 18 and index 17, which
	        		// sends P001 at 39.8578301, -4.019146 with order "205.00000".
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
	        		// The line code goes to the next screen together with the stop fields, so the
	        		// receiver knows which line the tapped stop was listed for.
	        		nextScreen.putExtra("codigoLinea", codigoLinea);
	        		startActivity(nextScreen);
	        	}
	        });

	        return v;
 	    }
}
