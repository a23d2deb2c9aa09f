/*
 * Lists the stops of one bus line and opens InfoParadasActivity for the stop the user taps.
 * onCreate loads the line name and the stop names from resources into the static paradas array.
 * onCreateView wraps that array in a ListView with a header and a footer. A tap turns the list
 * position into an index shared by paradas and four static parallel arrays, and sends the values
 * at that index as Intent extras. onCreate must run before onCreateView, or the adapter gets the
 * initial empty array.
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
import android.widget.ListAdapter;
import android.widget.ListView;

public class Tab2Linea94Fragment extends Fragment{
	
	/**
	 * Static, so every instance of this class shares it; it stays a zero-length array until
	 * onCreate replaces it with the resource array.
	 */
	static String[] paradas = new String[0];
	private String nombreParada;
	private String nombreLinea;
	/**
	 * Sent unchanged with every tap, whatever stop is chosen.
	 */
	private String codigoLinea = "L94";
	ListView listView ;
	
	/**
	 * Index i here and in the three arrays below describes the same stop as paradas[i]; each of
	 * the four holds 22 entries, so the resource list has to keep the same stop order.
	 */
	static double[] latitudesLineaSentidoArriba = { 39.8832801, 39.881341, 39.8768281,
										   39.8755259, 39.874252, 39.8729299, 39.871244,
										   39.869012, 39.8678771, 39.866372, 39.8647731,
										   39.8598821, 39.8591759, 39.8602651,
									       39.8609, 39.8618741, 39.8621399,
									       39.8616689, 39.8623759,
								       	   39.86379, 39.8622799,  39.858813};
	
	static double[] longitudesLineaSentidoArriba = { -3.9248868, -3.930732, -3.9407159,
										     -3.9434809, -3.946141, -3.9490931, -3.9537001,
										     -3.9599021, -3.9631362, -3.967547, -3.9744809,
										     -3.999746, -4.0042829, -4.0054329, 
										     -4.003888, -4.001704, -4.00539,
										     -4.009756, -4.012409,
										     -4.020695, -4.0253959,  -4.021089};
	
	static String[] codigoParadaSentidoArriba = {"P388", "P389", "P186", "P185",
										 "P184", "P183", "P182", "P137", "P138",
										 "P139", "P140", "P141", "P143", "P144",
										 "P145", "P117", "P118", "P119", "P120",
										 "P211", "P028", "P029"};
	
	
	/**
	 * Orders are kept as decimal-formatted strings and passed on as text, not parsed here.
	 */
	static String[] ordenParadaSentidoArriba = {"122.00000", "123.00000", "125.00000", "126.00000",
										 "127.00000", "128.00000", "129.00000", "131.00000",
										 "132.00000", "133.00000", "137.00000", "156.00000", 
										 "164.00000", "168.00000", "170.00000", "174.00000", 
										 "177.00000", "178.00000", "181.00000", "189.00000",
										 "196.00000", "203.00000"};
	
	/* Called when the fragment is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
			
		super.onCreate(savedInstanceState);
			
		Resources res = getResources();
			
		this.nombreLinea = res.getString(R.string.l_nea_94);
			
		// Reassigning the static field here also changes what any other live instance of this
		// class sees.
		paradas = res.getStringArray(R.array.paradasLinea94sentidoArriba);
			
	}
	
	/** Builds the list of stops; the header takes position 0. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		// attachToRoot is false because the fragment's host attaches the returned view to the
		// container.
		View v = inflater.inflate(R.layout.tab2, container, false);
		
		final View header = inflater.inflate(R.layout.header, null);
		final View footer = inflater.inflate(R.layout.footer, null);
		listView = (ListView) v.findViewById(R.id.listView1);
		// Header and footer are added as non-selectable and before setAdapter; the header moves
		// every stop down one list position.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		ListAdapter adapter = new ParadasDeLasLineasAdapter(v.getContext(), paradas);
			
		// Assign adapter to ListView
		listView.setAdapter(adapter);
			
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				
				// position counts the header as 0, so tapping the third stop (position 3) reads
				// index 2 and sends code P186, order 125.00000 and latitude 39.8768281.
				nombreParada = paradas[position-1];
				
				Intent i = new Intent(getActivity(), InfoParadasActivity.class);
				i.putExtra("nombreParada", nombreParada);
				i.putExtra("nombreLinea", nombreLinea);
				
				i.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
				i.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);
				
				i.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
				i.putExtra("ordenParada", ordenParadaSentidoArriba[position-1]);
				
				i.putExtra("codigoLinea", codigoLinea);
				
				startActivity(i);
			}
		});
		
		return v;
		
	}

}
