/*
 * Lists the upward-direction stops of line L92 and, when a stop row is tapped, opens
 * InfoParadasActivity carrying that stop's name, latitude, longitude, code and order plus the
 * line's name and code. onCreate fills the stop names and line name from resources before
 * onCreateView creates the list, its header and footer, and the click handler. A stop's values are
 * found at one shared index across paradas and the four static arrays, which each hold 29 entries,
 * so adding or removing a stop means editing all five in step.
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

public class Tab2Linea92Fragment extends Fragment {
	
	/**
	 * Empty until onCreate loads it. Being static, it is shared across every instance of this
	 * class.
	 */
	static String [] paradas = {};
	private String codigoLinea = "L92";
	private String nombreParada, nombreLinea;
	/**
	 * There are 29 latitudes, each matching the stop at the same index in paradas and in the
	 * arrays below.
	 */
	static double [] latitudesLineaSentidoArriba = {39.8632831, 39.8666481, 39.8694890, 39.8729299, 39.8712440, 39.8690120,
		39.8678771, 39.866372, 39.8647731, 39.8598821, 39.8591759, 39.8602651, 39.8609000, 39.8618741, 39.8621399, 39.8616689, 
		39.8623759, 39.8637900, 39.8628170, 39.8640510, 39.865793, 39.8673910, 39.8705430, 39.8718739, 39.8737091, 39.8764900, 
		39.8777930, 39.8793751, 39.8814761};
	static double [] longitudesLineaSentidoArriba = {-3.9433482, -3.9450198, -3.9468012, -3.9490931, -3.9537001, -3.9599021,
		-3.9631362, -3.967547, -3.9744809, -3.9997460, -4.0042829, -4.0054329, -4.0038880, -4.0017040, -4.0053900, 
		-4.0097560, -4.0124090, -4.0206950, -4.0257201, -4.0278659, -4.028454, -4.0291440, -4.0343119, -4.0376999, -4.0380201, 
		-4.0332669, -4.0316260, -4.0299899, -4.0277871};
	/**
	 * This table starts at "P194" and ends at "P320", and it also includes codes without the P
	 * prefix, "294" and "296".
	 */
	static String [] codigoParadaSentidoArriba = {"P194", "P231", "P342", "P183", "P182", "P137", "P138", "P139", "P140", "P141",
		"P143", "P144", "P145", "P117", "P118", "P119", "P120", "P211", "P003", "P004", "P005", "P006", "P090", "P089", "294",
		"296", "P039", "P040", "P320"};
	/**
	 * The order values run from 109 to 216 and are sent as Strings without parsing.
	 */
	static String [] ordenParadaSentidoArriba = {"109.00000", "121.00000", "122.00000", "123.00000", "124.00000", "125.00000",
		"126.00000", "127.00000", "131.00000", "148.00000", "154.00000", "157.00000", "159.00000", "167.00000", "169.00000", 
		"170.00000", "172.00000", "180.00000", "185.00000", "190.00000", "191.00000", "192.00000", "200.00000", "201.00000", 
		"203.00000", "205.00000", "209.00000", "211.00000",  "216.00000"};
	ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_92);
		paradas = res.getStringArray(R.array.paradasLinea92sentidoArriba);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab2, container, false);
		
		View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		// Passing false leaves the header and footer unselectable, so only stop rows trigger
		// onItemClick, with positions 1 to 29.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
			
		// The header and footer are attached before setAdapter, which older ListView versions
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
                // 39.8632831, -3.9433482, "P194" and "109.00000". Tapping the last gives position
                // 29 and index 28, which sends "P320" and "216.00000".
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
