/*
 * Lists the upward-direction stops of line L82 and, when a stop row is tapped, starts
 * InfoParadasActivity with that stop's details and the line's name and code. onCreate loads the
 * stop names and line name before onCreateView builds the list that uses them. A stop's name in
 * paradas and its values in the four static arrays share one index, so the arrays must match in
 * length and order.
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

public class Tab2Linea82Fragment extends Fragment {
	
	/**
	 * Starts empty and is replaced in onCreate. Because it is static, all instances of this class
	 * see the same array.
	 */
	static String [] paradas = {};
	private String codigoLinea = "L82";
	private String nombreParada, nombreLinea;
	/**
	 * These coordinates and the stop codes below are identical to the L81 tables; only the order
	 * values differ.
	 */
	static double [] latitudesLineaSentidoArriba = {39.8737091, 39.8732701, 39.8717157, 39.8706851, 39.8691100, 39.8677441,
			39.8685729, 39.8688771, 39.8681751, 39.8659121, 39.8636830, 39.8636650, 39.8645791};
	static double [] longitudesLineaSentidoArriba = {-4.0380201, -4.0347391, -4.0340790, -4.0315321, -4.0293921, -4.0269389,
			-4.0248350, -4.0221038, -4.0219530, -4.0232411, -4.0246338, -4.0225290, -4.0200409};
	static String [] codigoParadaSentidoArriba = {"294", "P021", "P022", "P023", "P024", "P165", "P052", "P053", "P054", "P055", 
		"P056", "P217", "P121"};
	/**
	 * Holds 13 entries, one per stop at the same index in paradas, and is sent as a String without
	 * being parsed.
	 */
	static String [] ordenParadaSentidoArriba = {"77.00000", "79.00000", "83.00000", "FALSO.00000", "88.00000", "95.00000","97.00000",
		"100.00000", "103.00000", "106.00000", "107.00000", "112.00000", "120.00000"};
	ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_82);
		paradas = res.getStringArray(R.array.paradasLinea82sentidoArriba);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab2, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		// With false, the header and footer cannot be selected, so clicks only arrive for stop
		// rows, at positions 1 through paradas.length.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
			
		// The header and footer must be added before setAdapter, as older ListView versions
		// demand.
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The header occupies position 0
				nombreParada = paradas[position-1];
				Intent data = new Intent(getActivity(), InfoParadasActivity.class);
                data.putExtra("nombreParada", nombreParada);
                data.putExtra("nombreLinea", nombreLinea);
                // For example, tapping the first stop gives position 1 and index 0, which sends
                // latitude 39.8737091, code "294" and order "77.00000".
                data.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
                data.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);
                data.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
                data.putExtra("ordenParada", ordenParadaSentidoArriba[position-1]);
                data.putExtra("codigoLinea", codigoLinea);
                startActivity(data);
			}
		});
		return v;		
	}
}
