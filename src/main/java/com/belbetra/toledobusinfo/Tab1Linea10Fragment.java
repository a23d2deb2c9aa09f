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
 * Clase Tab1Linea10Fragment
 */
public class Tab1Linea10Fragment extends Fragment{

	private String nombreLinea;
	static String[] paradas = {};
	ListView listView;
	private String nombreParada;
	//latitudesLineaSentidoAbajo: latitudes de las paradas de la línea 10 en sentido ida.
	static double[] latitudesLineaSentidoAbajo = {39.8578301,39.8590681,39.863394,39.866565,39.869629,39.8700829,39.873635,39.8787321,39.8795691,39.884648,39.882677,39.8811161,39.882409};
	//longitudesLineaSentidoAbajo: longitudes de las paradas de la línea 10 en sentido ida.
	static double[] longitudesLineaSentidoAbajo = {-4.019146,-4.020742,-4.0246882,-4.0227479,-4.0206179,-4.01603,-4.0065051,-3.9880331,-3.9838579,-3.974563,-3.9732719,-3.9724552,-3.9718651};
	//codigoParadaSentidoAbajo: códigos de las paradas de la línea 10 en sentido ida.
	static String[] codigoParadaSentidoAbajo = {"P001","P002","P032","P033","P107","P108","P308","P309","P310","P311","P311b","P311c","P312"};
	//ordenParadaSentidoAbajo: números de las paradas de la línea 10 en sentido ida.
	static String[] ordenParadaSentidoAbajo = {"1.00000","5.00000","17.00000","21.00000","27.00000","35.00000","56.00000","68.00000","72.00000","79.00000","86.00000","88.00000","95.00000"};
	private String codigoLinea = "L10";

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resources res = getResources();
        nombreLinea = res.getString(R.string.l_nea_10);
        paradas = res.getStringArray(R.array.paradasLinea10sentidoAbajo);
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
                intent.putExtra("nombreParada",nombreParada);
                //Enviamos el nombre de la línea en donde estamos a InfoParadasActivity.java
                intent.putExtra("nombreLinea", nombreLinea);
                // The header occupies list position 0, so position - 1 is the array index. For
                // example, position 3 reads index 2: code "P032", latitude 39.863394.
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
