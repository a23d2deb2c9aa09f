/*
 * Builds the grid cells for a list of bus lines. Each position pairs a line name from a string
 * resource, an icon from a drawable table and a route description from a hard-coded array.
 * getCount takes its size from the icon table, and getView indexes all three sources with the same
 * position. So the three must stay aligned and be at least as long as the icon table. A cell is
 * inflated only when no recycled view is offered, and a holder cached in the view's tag saves
 * repeated child lookups.
 */
package com.belbetra.toledobusinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapterMainLineasActivity extends BaseAdapter {

	/**
	 * Set once by the constructor and used to reach the layout inflater and the string resources.
	 */
	private Context context;

	/**
	 * Stays empty until getView first loads it from resources.
	 */
	private String[] nombresLineas = new String[] {};

	/**
	 * Route descriptions by position. There are 23 entries, one for each icon, so position 22 is
	 * the last one.
	 */
	private String[] recorridoLineas = new String[] {
		"Zocodover-Buenavista",
		"Plaza del Conde-Buenavista",
		"Zocodover-Valparaíso-La Legua",
		"Zocodover-Avda. Irlanda",
		"Zocodover-Calle Alemania (por campus)",
		"Zocodover-Santa Bárbara",
		"Zocodover-Santa Bárbara DIRECTO",
		"Zocodover-Sta. María de Benquerencia (Centro)",
		"Zocodover-Sta. María Benquerencia (Sur)",
		"Zocodover-H. Virgen del Valle",
		"Zocodover-Olivilla-Montesion",
		"Estación Bus-H. Tres Culturas",
		"Estación Bus-H. N. Parapléjicos",
		"Benquerencia-Buenavista",
		"Ambulatorio-Benquerencia",
		"Benquerencia-Buenavista",
		"Zocodover-Santa Bárbara-Benquerencia",
		"Zocodover-Azucaica",
		"Zocodover-Hospital Provincial",
		"Circular-Casco Histórico",
		"Zocodover-Buenavista",
		"Zocodover-Benquerencia",
		"Benquerencia-Palomarejos-Valparaíso-La Legua"
	};

	public ImageAdapterMainLineasActivity(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// The icon table fixes the cell count at 23.
		return imagenes.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		View vi = convertView;
		// Only a new cell is inflated and has its children looked up. A recycled cell reuses the
		// holder stored in its tag.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(R.layout.item_grid_lineas, parent, false);

			holder = new ViewHolder();

			holder.text = (TextView) vi.findViewById(R.id.textView1);
			holder.image = (ImageView) vi.findViewById(R.id.imageView1);
			holder.text2 = (TextView) vi.findViewById(R.id.textView2);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// Reloaded on every call. The resource array needs an entry for every position below
		// getCount, or the next line throws ArrayIndexOutOfBoundsException.
		nombresLineas = context.getResources().getStringArray(
				R.array.nombreLineas);

		holder.text.setText(nombresLineas[position]);
		holder.image.setImageResource(imagenes[position]);
		holder.text2.setText(recorridoLineas[position]);

		return vi;
	}

	/**
	 * The first 20 positions alternate between two drawables: even indexes use linea1 and odd ones
	 * use linea2, so position 3 shows linea2. The last three positions each have their own
	 * drawable.
	 */
	private Integer[] imagenes = { R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_linea1,
			R.drawable.toledo_linea2, R.drawable.toledo_lineab1,
			R.drawable.toledo_lineab2, R.drawable.toledo_lineab3 };

}
