/*
 * Lists the stops of a short line in the tab2 layout and passes the tapped stop to
 * InfoParadasActivity. onCreate fills the line name and the static paradas array from resources.
 * The fragment lifecycle runs it before onCreateView, which builds the adapter from paradas and
 * adds a header and footer that cannot be selected. The listener converts the tapped position into
 * an index that is shared by paradas and four parallel arrays, and puts the matching values into
 * Intent extras.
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

public class Tab2Linea11Fragment extends Fragment
{
	 private String nombreLinea;
	 private String nombreParada;
	 private String codigoLinea="L11";


	  ListView listView;
	/**
	 * Being static, this array is shared by every instance. The most recent onCreate decides its
	 * contents.
	 */
	static String [] paradas = {};
			
	
	/**
	 * There are 7 entries in each of the four arrays, ordered like the list rows. Tapping the last
	 * stop gives position 7, so index 6 sends latitude 39.8578301, code "P001" and order
	 * "71.00000".
	 */
	static double[] latitudesLineaSentidoArriba = {39.8594801, 39.8606151, 39.8623759, 39.86379, 39.8622799, 39.858813,
	 39.8578301};

	 static double[] longitudesLineaSentidoArriba = {-4.00873, -4.0108161, -4.012409, -4.020695, -4.0253959, -4.021089,
	  -4.019146};

	  static String[] codigoParadaSentidoArriba = {"P327", "P326", "P120", "P211", "P028", "P029", "P001"};

	  static String[] ordenParadaSentidoArriba = {"47.00000", "52.00000", "54.00000", "58.00000", "63.00000",
	   "68.00000", "71.00000"};

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_11);
		paradas =   res.getStringArray(R.array.paradasLinea11sentidoArriba);
	}

	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.tab2, container, false);
		View headerView = inflater.inflate(R.layout.header, null);
		View footerView = inflater.inflate(R.layout.footer, null);

		listView = (ListView) v.findViewById(R.id.listView1);
		// The header takes position 0 and the footer the position after the last stop. Neither is
		// selectable, so neither triggers the listener.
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
				intent.putExtra("codigoLinea", codigoLinea);
				// The extras hold primitive doubles and Strings under fixed key names. Any rename
				// here must be matched wherever those keys are read.
				startActivity(intent);
			}
		});
		return v;
	 }
}
