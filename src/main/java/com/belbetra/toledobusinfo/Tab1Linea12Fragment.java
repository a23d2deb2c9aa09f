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
 * Clase Tab1Linea12Fragment
 */
public class Tab1Linea12Fragment extends Fragment{

	private String nombreLinea;
    static String[] paradas = {};
    ListView listView;
	private String nombreParada;
    //latitudesLineaSentidoAbajo: latitudes de las paradas de la línea 12 en sentido ida.
    static double[] latitudesLineaSentidoAbajo = {39.853162,39.853267,39.853866,39.855331,39.85924,39.859364,39.862573,39.863665,
            39.8645791,39.86379,39.862817,39.859469,39.8578461,39.8580741,39.856559,39.8563451};
    //longitudesLineaSentidoAbajo: longitudes de las paradas de la línea 12 en sentido ida.
    static double[] longitudesLineaSentidoAbajo = {-4.0273529,-4.0257181,-4.0222081,-4.0195061,-4.0185938,-4.0209461,-4.02484,-4.022529,
            -4.0200409,-4.020695,-4.0257201,-4.0324981,-4.0335961,-4.0312488,-4.0303969,-4.0281489};
    //codigoParadaSentidoAbajo: códigos de las paradas de la línea 12 en sentido ida.
    static String[] codigoParadaSentidoAbajo = {"P058","P059","P060","P061","P062","P104","317","P217","P121","P211","P003","P251","P252","P253","P254","P255"};
    //ordenParadaSentidoAbajo: números de las paradas de la línea 12 en sentido ida.
    static String[] ordenParadaSentidoAbajo = {"1.00000","3.00000","10.00000","18.00000","25.00000","38.00000","45.00000","49.00000",
            "59.00000","63.00000","70.00000","79.00000","86.00000","99.00000","102.00000","111.00000"};
	private String codigoLinea = "L12";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Resources res = getResources();
        nombreLinea = res.getString(R.string.l_nea_12);
        paradas = res.getStringArray(R.array.paradasLinea12sentidoAbajo);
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
                // Subtracting 1 skips the header at position 0. Position 7 reads index 6: code
                // "317", latitude 39.862573, order "45.00000".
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
