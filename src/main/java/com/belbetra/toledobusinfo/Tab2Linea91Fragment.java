/*
 * Lists the upward-direction stops of line L91 and, when a stop row is tapped, opens
 * InfoParadasActivity with the chosen stop's name, coordinates, code and order together with the
 * line's name and code. onCreate reads the stop names and line name from resources, and
 * onCreateView later builds the list and click handler on top of them. Every stop is one index
 * shared by paradas and the four static arrays, each of which holds 21 entries here.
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

public class Tab2Linea91Fragment extends Fragment {
	
	/**
	 * Empty until onCreate assigns it. As a static field, it is shared by every instance of this
	 * class.
	 */
	static String [] paradas = {};
	private String codigoLinea = "L91";
	private String nombreParada, nombreLinea;
	/**
	 * Each index of the latitude, longitude, code and order arrays describes the same stop as that
	 * index in paradas.
	 */
	static double [] latitudesLineaSentidoArriba = {39.8732701, 39.8717157, 39.8706851, 39.8691100, 39.8677441, 39.8685729,
		39.8688771, 39.8696290, 39.8700829, 39.8610999, 39.8621149, 39.8609409, 39.8618440, 39.8637610, 39.8649499, 39.8660189,
		39.8670781, 39.8679330, 39.8688540, 39.8699211, 39.8715960};
	static double [] longitudesLineaSentidoArriba = {-4.0347391, -4.0340790, -4.0315321, -4.0293921, -4.0269389, -4.0248350,
		-4.0221038, -4.0206179, -4.0160300, -3.9794440, -3.9723619, -3.9596721, -3.9561772, -3.9553269, -3.9521518, -3.9491380,
		-3.9464290, -3.9443010, -3.9418109, -3.9391951, -3.9370191};
	static String [] codigoParadaSentidoArriba = {"P021", "P022", "P023", "P024", "P165", "P052", "P053", "P107", "P108", "P393",
		"P321", "P343", "P344", "P223", "P224", "P225", "P345", "P232", "P233", "P234", "P128"};
	/**
	 * The order values rise from 106 to 221 along the route and are sent as Strings.
	 */
	static String [] ordenParadaSentidoArriba = {"106.00000", "111.00000", "114.00000", "116.00000", "125.00000", "127.00000",
		"129.00000", "133.00000", "142.00000", "177.00000", "186.00000", "196.00000", "200.00000", "205.00000", "208.00000", 
		"210.00000", "212.00000", "213.00000", "214.00000", "215.00000",  "221.00000"};
	ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_91);
		paradas = res.getStringArray(R.array.paradasLinea91sentidoArriba);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab2, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		// Marking the header and footer unselectable keeps clicks to stop rows, so position is
		// always at least 1 in the handler.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
			
		// The header and footer go in before setAdapter, the order older ListView versions need.
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The header occupies position 0
				nombreParada = paradas[position-1];
				Intent data = new Intent(getActivity(), InfoParadasActivity.class);
                data.putExtra("nombreParada", nombreParada);
                data.putExtra("nombreLinea", nombreLinea);
                // For example, tapping the last stop gives position 21 and index 20, which sends
                // code "P128" and order "221.00000", while the first stop sends "P021" and
                // "106.00000".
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
