/*
 * Shows the tab1 list of stops for another line and starts InfoParadasActivity with the data of
 * the tapped stop. Resources supply the line name and stop names in onCreate. onCreateView
 * surrounds the ListView with a header and footer and binds the names through
 * ParadasDeLasLineasAdapter. The listener reads the tapped stop from the static paradas array and,
 * at the same index, from four parallel arrays of coordinates, codes and order strings.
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

public class Tab1LineaB2Fragment extends Fragment {


	private String nombreLinea;
	private String nombreParada;
	private String codigoLinea="LB2";
	ListView listView;
	/**
	 * It is static, so all instances share it. onCreate replaces it each time a fragment of this
	 * class is created, and the click handler reads whatever it holds at tap time.
	 */
	static String [] paradas = {};

	/**
	 * Both coordinate arrays and the two string arrays below hold 27 entries, one per stop in list
	 * order. They are read only by index, so a new stop must go in at the same place in all four
	 * arrays and in the resource array.
	 */
	static double[] latitudesLineaSentidoAbajo = {39.8578301,39.8593640,39.8633940,39.8665650,39.8696290,39.8700829,
  	  39.8648030,39.8620460,39.8616211,39.8601549,39.8593561,39.858750,39.8589641,39.8606179,39.8653310,39.8637610,
	  39.8649499,39.8660189,39.8649651,39.8619230,39.8621919,39.8606869,39.8633469,39.8666481,39.8679330,39.868854,
    39.8699211};
  static double[] longitudesLineaSentidoAbajo = {-4.0191460,-4.0209461,-4.0246882,-4.0227479,-4.0206179,-4.016030,
	  -4.0201841,-4.0120409,-4.009066,-4.0057011,-4.0042511,-4.0014482,-3.9996041,-4.0001070,-3.9572309,-3.9553269,
	  -3.9521518,-3.9491380,-3.9480719,-3.9509881,-3.9467240,-3.9445639,-3.9432439,-3.9450198,-3.9443010,-3.9418109,
    -3.9391951};

  static String [] codigoParadaSentidoAbajo = {"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO",
  	"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO",
  	"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO"};

  static String [] ordenParadaSentidoAbajo = {"FALSO.00000","FALSO.00000","FALSO.00000",
  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
  	"FALSO.00000","FALSO.00000","FALSO.00000"};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_b2);
		// Fragment onCreate runs before onCreateView. That order means the adapter built there
		// gets these names, not the empty initial array.
		paradas =   res.getStringArray(R.array.paradasLineaB2sentidoAbajo);
	}

	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab1, container, false);
		View headerView = inflater.inflate(R.layout.header, null);
		View footerView = inflater.inflate(R.layout.footer, null);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		// A header that is not selectable takes position 0 and produces no click, which is why the
		// listener subtracts one.
		listView.addHeaderView(headerView, "", false);
		listView.addFooterView(footerView, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				// position - 1 skips the header row
				nombreParada = paradas[position-1];
				Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
				intent.putExtra("nombreParada", nombreParada);
				intent.putExtra("nombreLinea", nombreLinea);
				// For example, the third stop sits at list position 3 behind the header. Index 2
				// then gives latitude 39.8633940 and longitude -4.0246882.
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position-1]);
				intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position-1]);
				intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position-1]);
				intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position-1]);
				// codigoLinea is the same for every stop of this fragment. Only the four array
				// entries and the stop name change between taps.
				intent.putExtra("codigoLinea", codigoLinea);
				startActivity(intent);
			}
		});
		return v;
	 }

}
