/*
 * Lists the upward-direction stops of line L81 and, when a stop row is tapped, opens
 * InfoParadasActivity with that stop's name, coordinates, code and order plus the line's name and
 * code. onCreate has to run before onCreateView, because it loads the stop names and line name
 * that the adapter and click handler read. The data for each stop sits at the same index in
 * paradas and in the four static arrays, so all of them must keep the same length and order.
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

public class Tab2Linea81Fragment extends Fragment {
	
	/**
	 * Empty until onCreate fills it. It is static, so every instance of this class shares
	 * whichever array was loaded last.
	 */
	static String [] paradas = {};
	private String codigoLinea = "L81";
	private String nombreParada, nombreLinea;
	/**
	 * Each of the 13 entries here and in the three arrays below belongs to the stop at the same
	 * index in paradas.
	 */
	static double [] latitudesLineaSentidoArriba = {39.8737091, 39.8732701, 39.8717157, 39.8706851, 39.8691100, 39.8677441,
			39.8685729, 39.8688771, 39.8681751, 39.8659121, 39.8636830, 39.8636650, 39.8645791};
	static double [] longitudesLineaSentidoArriba = {-4.0380201, -4.0347391, -4.0340790, -4.0315321, -4.0293921, -4.0269389,
			-4.0248350, -4.0221038, -4.0219530, -4.0232411, -4.0246338, -4.0225290, -4.0200409};
	static String [] codigoParadaSentidoArriba = {"294", "P021", "P022", "P023", "P024", "P165", "P052", "P053", "P054", "P055", 
		"P056", "P217", "P121"};
	/**
	 * Passed on as a String extra and never parsed here.
	 */
	static String [] ordenParadaSentidoArriba = {"81.00000", "83.00000", "86.00000", "89.00000", "93.00000", "100.00000","102.00000",
		"105.00000", "108.00000", "111.00000", "112.00000", "118.00000", "126.00000"};
	ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_81);
		paradas = res.getStringArray(R.array.paradasLinea81sentidoArriba);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab2, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		// Passing false makes the header and footer unselectable, so taps only reach stop rows and
		// position runs from 1 to paradas.length.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
			
		// The header and footer are added before setAdapter, which is the order older ListView
		// versions require.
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
                // latitude 39.8737091, code "294" and order "81.00000".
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
