/*
 * Lists the upward-direction stops of line L93 and, when a stop row is tapped, launches
 * InfoParadasActivity with the selected stop's name, coordinates, code and order and the line's
 * name and code. onCreate must load the stop names and line name before onCreateView builds the
 * list that depends on them. Each stop uses one index across paradas and the four static arrays,
 * which hold 29 entries each, so any change to the stops must be made to all five together.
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

public class Tab2Linea93Fragment extends Fragment {
	
	/**
	 * Starts empty and is filled in onCreate. It is static, so all instances of this class share
	 * the array loaded last.
	 */
	static String [] paradas = {};
	private String codigoLinea = "L93";
	private String nombreParada, nombreLinea;
	/**
	 * The first nine stops, P021 to P108, use the same coordinates as the start of the L91 tables.
	 */
	static double [] latitudesLineaSentidoArriba = {39.8732701, 39.8717157, 39.8706851, 39.8691100, 39.8677441, 39.8685729,
			39.8688771, 39.8696290, 39.8700829, 39.8648030, 39.8620460, 39.8616211, 39.8601549, 39.8593561, 39.8587500, 39.8589641, 
			39.8606179, 39.8606761, 39.8621149, 39.8609409, 39.8618440, 39.8637610, 39.8649499, 39.8660189, 39.8670781, 39.8679330, 
			39.8688540, 39.8699211, 39.8715960};
	static double [] longitudesLineaSentidoArriba = {-4.0347391, -4.0340790, -4.0315321, -4.0293921, -4.0269389, -4.0248350,
			-4.0221038, -4.0206179, -4.0160300, -4.0201841, -4.0120409, -4.0090660, -4.0057011, -4.0042511, -4.0014482, -3.9996041,
			-4.0001070, -3.9687762,-3.9723619, -3.9596721, -3.9561772, -3.9553269, -3.9521518, -3.9491380, -3.9464290, -3.9443010, 
			-3.9418109, -3.9391951, -3.9370191};
	/**
	 * This table includes the codes "315" and "321", which have no P prefix.
	 */
	static String [] codigoParadaSentidoArriba = {"P021", "P022", "P023", "P024", "P165", "P052", "P053", "P107", "P108", "P109",
		"P110", "P111", "P112", "P113", "P114", "P115", "P116", "315", "321", "P343", "P344", "P223", "P224", "P225", "P345", 
		"P232", "P233", "P234", "P128"};
	/**
	 * The order values increase from 126 to 264 and are passed along as Strings.
	 */
	static String [] ordenParadaSentidoArriba = {"126.00000", "131.00000", "134.00000", "136.00000", "145.00000", "147.00000",
		"149.00000", "153.00000", "162.00000", "169.00000", "183.00000", "187.00000", "192.00000", "194.00000", "196.00000", 
		"201.00000", "204.00000", "224.00000", "228.00000", "239.00000", "243.00000", "248.00000", "251.00000", "253.00000", 
		"255.00000", "256.00000", "257.00000", "258.00000",  "264.00000"};
	ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_93);
		paradas = res.getStringArray(R.array.paradasLinea93sentidoArriba);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab2, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		// Because the header and footer are added as unselectable, the handler only sees stop
		// rows, at positions 1 to 29.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
			
		// The header and footer are added before setAdapter, the order older ListView versions
		// require.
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
                // latitude 39.8732701, code "P021" and order "126.00000". Tapping the last gives
                // position 29 and index 28, which sends "P128" and "264.00000".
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
