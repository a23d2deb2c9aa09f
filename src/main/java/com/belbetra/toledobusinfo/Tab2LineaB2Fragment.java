/*
 * Builds the stop list of line B2 and hands a tapped stop's details to InfoParadasActivity.
 * onCreate reads the line name and the stop names from resources. onCreateView places those names
 * in a ListView between a header and a footer. The click listener subtracts the header's row from
 * the position and uses the result to index paradas and four static parallel arrays. It puts those
 * values, with the line name and the line code, into an Intent. The static stop names are replaced
 * on every onCreate, and the view built afterwards reads whatever that call stored.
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

public class Tab2LineaB2Fragment extends Fragment {
	
	private String nombreLinea;
	private String nombreParada;
	/**
	 * Constant for this class and sent with each tap regardless of the stop.
	 */
	private String codigoLinea = "LB2";
	
	/**
	 * Static and therefore common to all instances of this class; holds zero entries until
	 * onCreate assigns the resource array.
	 */
	static String[] paradas = new String[0];
	ListView listView ;
	
	
	/**
	 * These coordinates line up by index with paradas: index i in this array and in the three
	 * arrays below all describe stop i. Each of the four holds 26 entries, so the resource array
	 * has to list the stops in this same order.
	 */
	static double[] latitudesLineaSentidoArriba = { 39.871596, 39.8700109, 39.868908,
												  39.868014, 39.866961, 39.8632831,
												  39.8608611, 39.8620401, 39.8619379, 
												  39.861924, 39.8660719, 39.8650029,
												  39.863806, 39.86519,
												  39.869012, 39.8678771, 39.866372,
												  39.8647731, 39.8618741, 39.8621399,
												  39.8616689, 39.8623759, 39.86379,
												  39.8622799,  39.858813, 39.8578301};
	
	static double[] longitudesLineaSentidoArriba = { -3.9370191, -3.9391492, -3.9418941,
												 -3.9442671, -3.9452579, -3.9433482,
												 -3.9442041, -3.9465819, -3.949082,
												 -3.9508711, -3.9493731, -3.952176,
												 -3.955351, -3.9569141,
											     -3.9599021, -3.9631362, -3.967547,
												 -3.9744809, -4.001704, -4.00539,
											 	 -4.009756, -4.012409, -4.020695,
											 	 -4.0253959,  -4.021089, -4.019146};
	
	/**
	 * Every one of the 26 codes is the same value, as is every order string below, so the code and
	 * order extras never vary between stops.
	 */
	static String[] codigoParadaSentidoArriba = {"FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO",
										 "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO",
										 "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO",
										 "FALSO", "FALSO", "FALSO", "FALSO", "FALSO", "FALSO",
										 "FALSO", "FALSO"};
	
	
	static String[] ordenParadaSentidoArriba = {"FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000", "FALSO.00000", "FALSO.00000",
										 "FALSO.00000", "FALSO.00000"};
	
	/* Called when the fragment is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Resources res = getResources();

		this.nombreLinea = res.getString(R.string.l_nea_b2);


		// Assigning the static field here affects any other instance of this class that is still
		// showing its list.
		paradas = res.getStringArray(R.array.paradasLineaB2sentidoArriba);

	}

	/** Builds the list of stops; the header takes position 0. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false since the host attaches the fragment's view itself.
		View v = inflater.inflate(R.layout.tab2, container, false);

		final View header = inflater.inflate(R.layout.header, null);
		final View footer = inflater.inflate(R.layout.footer, null);
		listView = (ListView) v.findViewById(R.id.listView1);
		// Adding both rows before setAdapter is what older Android versions require; marking them
		// non-selectable keeps only stop rows as targets.
		listView.addHeaderView(header, "", false);
		listView.addFooterView(footer, "", false);
		ListAdapter adapter = new ParadasDeLasLineasAdapter(v.getContext(), paradas);

		// Assign adapter to ListView
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// With the header at position 0, the first stop row is position 1 and maps to
				// index 0, sending latitude 39.871596 and longitude -3.9370191.
				nombreParada = paradas[position-1];

				Intent i = new Intent(getActivity(), InfoParadasActivity.class);
				i.putExtra("nombreParada", nombreParada);

				i.putExtra("nombreLinea", nombreLinea);

				// Coordinates go out as double extras, so the receiver must read them as doubles.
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
