/*
 * Presents the stops of a longer line in the tab1 layout and sends the tapped stop's details to
 * InfoParadasActivity. onCreate reads the line name and the ordered stop names from resources into
 * the static paradas array. onCreateView inflates the list, adds a header and footer that cannot
 * be selected, and gives paradas to ParadasDeLasLineasAdapter. On a tap, the listener subtracts
 * one from the position and uses the result to index paradas and the four parallel static arrays.
 * It then copies those values plus the fixed line code into Intent extras.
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

public class Tab1LineaB3Fragment extends Fragment
{
	 private String nombreLinea;
	 private String nombreParada;
	 private String codigoLinea="LB3";
	 ListView listView;
	 /**
	  * This array is static and shared across instances. It is empty until onCreate runs, and the
	  * click handler reads its current contents.
	  */
	 static String [] paradas = {};

	  /**
	   * Latitudes and longitudes each hold 37 values, matching the 37 entries of the code and
	   * order arrays. Entry i of all four describes the stop at index i of paradas, so the
	   * stop-name resource can have at most 37 items.
	   */
	  static double[] latitudesLineaSentidoAbajo = {39.8715960,39.8700109,39.8688540, 39.8679330, 39.8672039, 39.8660719,
	  39.8650029, 39.8638060, 39.8619250, 39.8609409, 39.8621149, 39.8608570, 39.8618741, 39.8621399, 39.8616689,
	  39.8623759, 39.8637900, 39.8628170, 39.8640510, 39.8657930, 39.8673910, 39.8677441, 39.8693009, 39.8714861,
	  39.8737950, 39.8763189, 39.8772661, 39.8763171, 39.8746920, 39.8792469, 39.8806471, 39.8909851, 39.8940400,
	  39.8962460, 39.9006831, 39.9001221, 39.8955430};
	  static double[] longitudesLineaSentidoAbajo = {-3.9370191, -3.9391492, -3.9418109, -3.9443010, -3.9463841,
	  -3.9493731, -3.9521760, -3.9553510, -3.9561899, -3.9596721, -3.9723619, -3.9686729,  -4.0017040,  -4.0053900,
      -4.0097560,  -4.0124090,  -4.0206950,  -4.0257201,  -4.0278659,  -4.0284540,  -4.0291440,  -4.0269389,
      -4.0261560,  -4.0276258,  -4.0294031,  -4.0312301,  -4.0331170,  -4.0355451,  -4.0369120,  -4.0473770,
      -4.0499710,  -4.0574969,  -4.0593218,  -4.0595079,  -4.0570379,  -4.0514030,  -4.0535789};

	  /**
	   * Every entry here, and in the order array below, is the same string. The codigoParada and
	   * ordenParada extras are therefore identical for whichever stop is tapped.
	   */
	  static String [] codigoParadaSentidoAbajo = {"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO",
	  	"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO",
	  	"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO",
	  	"FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO","FALSO"};

	  static String [] ordenParadaSentidoAbajo = {"FALSO.00000","FALSO.00000","FALSO.00000",
	  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
	  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
	  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
	  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000",
	  	"FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000","FALSO.00000"};
	  	

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Resources res = getResources();
		nombreLinea = res.getString(R.string.l_nea_b3);
		// This runs before onCreateView. The adapter built later therefore receives this array and
		// not the empty one from the field initializer.
		paradas =   res.getStringArray(R.array.paradasLineaB3sentidoAbajo);
	}

	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab1, container, false);
		View headerView = inflater.inflate(R.layout.header, null);
		View footerView = inflater.inflate(R.layout.footer, null);

		listView = (ListView) v.findViewById(R.id.listView1);
		// Both extra views are not selectable. They offset the stop rows by one and never reach
		// onItemClick.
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
				// Tapping the last stop gives position 37 and index 36, which yields latitude
				// 39.8955430 and longitude -4.0535789. The footer at position 38 sends no click.
				intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position-1]);
				intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position-1]);
				intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position-1]);
				intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position-1]);
				intent.putExtra("codigoLinea", codigoLinea);
				startActivity(intent);
			}
		});
		return v;
	 }
}
