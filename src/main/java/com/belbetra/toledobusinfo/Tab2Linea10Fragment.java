/*
 * Builds the tab2 list of stops for one direction of a line and opens InfoParadasActivity for the
 * tapped stop. onCreate loads the line name and the stop names. onCreateView adds a non-selectable
 * header and footer and binds the names through ParadasDeLasLineasAdapter. The click listener
 * shifts the position past the header and reads that index from paradas and from four parallel
 * arrays that hold coordinates, stop codes and order strings, then sends them as extras.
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

public class Tab2Linea10Fragment extends Fragment
{
	 private String nombreLinea;
	 private String nombreParada;
	 private String codigoLinea="L10";
	 ListView listView;
	 /**
	  * It is static and shared by all instances. onCreate overwrites it, and the listener reads it
	  * when a row is tapped.
	  */
	 static String [] paradas = {};
	

	 /**
	  * The four arrays hold 10 entries each, in list order. The stop-name resource must not exceed
	  * that length, or a tap indexes past their end.
	  */
	 static double [] latitudesLineaSentidoArriba = {39.8850589, 39.886337, 39.8796231, 39.873653, 39.8712059, 39.8681751,
	  39.8659121, 39.863683, 39.858813, 39.8578301};

	 static double[] longitudesLineaSentidoArriba = {-3.971797, -3.9696978, -3.9839179, -4.0065521, -4.01856, -4.021953,
	  -4.0232411, -4.0246338, -4.021089, -4.019146};

	  /**
	   * Each code pairs with the order string at the same index. For example, tapping position 1
	   * reads index 0 and sends "P312b" with "98.00000".
	   */
	  static String[] codigoParadaSentidoArriba = {"P312b", "P312c", "P313", "P444", "P122", "P054", "P055", "P056",
	   "P029", "P001"};

	  static String[] ordenParadaSentidoArriba = {"98.00000","99.00000","112.00000","126.00000","142.00000","150.00000","153.00000",
		"156.00000","168.00000","173.00000"};

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_10);
		paradas =   res.getStringArray(R.array.paradasLinea10sentidoArriba);
	}

	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab2, container, false);
		View headerView = inflater.inflate(R.layout.header, null);
		View footerView = inflater.inflate(R.layout.footer, null);

		listView = (ListView) v.findViewById(R.id.listView1);
		listView.addHeaderView(headerView, "", false);
		listView.addFooterView(footerView, "", false);
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				// position - 1 skips the header row
				nombreParada = paradas[position-1];
				Intent intent = new Intent(getActivity(), InfoParadasActivity.class);
				intent.putExtra("nombreParada", nombreParada);
				intent.putExtra("nombreLinea", nombreLinea);
				intent.putExtra("latitudParada", latitudesLineaSentidoArriba[position-1]);
				intent.putExtra("longitudParada", longitudesLineaSentidoArriba[position-1]);
				intent.putExtra("codigoParada", codigoParadaSentidoArriba[position-1]);
				intent.putExtra("ordenParada", ordenParadaSentidoArriba[position-1]);
				// codigoLinea is fixed at "L10", so it is the same extra for every stop in this
				// list.
				intent.putExtra("codigoLinea", codigoLinea);
				startActivity(intent);
			}
		});
		return v;
	 }
}
