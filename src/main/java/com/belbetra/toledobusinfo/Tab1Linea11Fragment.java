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

/*
 * Clase Tab1Linea11Fragment
 */
public class Tab1Linea11Fragment extends Fragment{

	private String nombreLinea;
	static String[] paradas = {};
	ListView listView;
	private String nombreParada;
	//latitudesLineaSentidoAbajo: latitudes de las paradas de la línea 11 en sentido ida.
	static double[] latitudesLineaSentidoAbajo = {39.8578301,39.859364,39.862573,39.863665,39.8608469,39.8592629};
	//longitudesLineaSentidoAbajo: longitudes de las paradas de la línea 11 en sentido ida.
	static double[] longitudesLineaSentidoAbajo = {-4.019146,-4.0209461,-4.02484,-4.022529,-4.015169,-4.0139999};
	//codigoParadaSentidoAbajo: códigos de las paradas de la línea 11 en sentido ida.
	static String[] codigoParadaSentidoAbajo = {"P001","P104","317","P217","P304","P303"};
	//ordenParadaSentidoAbajo: números de las paradas de la línea 11 en sentido ida.
	static String[] ordenParadaSentidoAbajo = {"1.00000","7.00000","15.00000","18.00000","38.00000","41.00000"};
	private String codigoLinea = "L11";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Resources res = getResources();
        nombreLinea = res.getString(R.string.l_nea_11);
        paradas = res.getStringArray(R.array.paradasLinea11sentidoAbajo);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.tab1, container, false);

		//Abrimos el header y el footer
        View header = inflater.inflate(R.layout.header, null);
		View footer = inflater.inflate(R.layout.footer, null);

		listView= (ListView)v.findViewById(R.id.listView1);

		//Añadimos el header y el footer al listview
        listView.addHeaderView(header,"",false);
		listView.addFooterView(footer,"",false);

		//Iniciamos el ListAdapter con valor (v.context, nombre_del_array_de_strings)
		listView.setAdapter(new ParadasDeLasLineasAdapter(v.getContext(), paradas));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

                //Utilizamos esta cadena para parsear y mostrar las paradas de las líneas en la segunda intent que se abre.
                nombreParada = paradas[position - 1];

                //Creamos la intent para abrir la siguiente actividad
                Intent intent = new Intent(getActivity(),InfoParadasActivity.class);

                //Cogemos el nombre de la parada que está pulsada y lo enviamos como extra a InfoParadasActivity.java
                intent.putExtra("nombreParada", nombreParada);
                //Enviamos el nombre de la línea en donde estamos a InfoParadasActivity.java
                intent.putExtra("nombreLinea", nombreLinea);
                // Position 0 is the header, so stop rows start at 1. Position 1 maps to index 0:
                // "P001", latitude 39.8578301, order "1.00000".
                intent.putExtra("latitudParada", latitudesLineaSentidoAbajo[position - 1]);
                intent.putExtra("longitudParada", longitudesLineaSentidoAbajo[position - 1]);
                intent.putExtra("codigoParada", codigoParadaSentidoAbajo[position - 1]);
                intent.putExtra("ordenParada", ordenParadaSentidoAbajo[position - 1]);
                intent.putExtra("codigoLinea", codigoLinea);

				//Llamada a la siguiente actividad
				startActivity(intent);
			}
		});

		return v;
	}
}
