package com.belbetra.toledobusinfo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

// Vamos a usarlo para obtener el recorrido de cada línea en el adapter.
// El objetivo es darle la posición de la línea en el array para decirle el ítem
// [position] que el adapter me de.
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
	

	/**
	 * Kept as passed in, not copied. getItemCount follows its length.
	 */
	private ItemData[] itemsData;

	// Recibe los datos del array de cada línea en itemsData
	public MyAdapter(ItemData[] itemsData) {
		this.itemsData = itemsData;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		View itemLayoutView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_grid_lineas, null);

		// create ViewHolder
		ViewHolder viewHolder = new ViewHolder(itemLayoutView);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		// - get data from your itemsData at this position
		// - replace the contents of the view with that itemsData
		viewHolder.mTextView.setText(itemsData[position].getTitle());
		viewHolder.mTextView2.setText(itemsData[position].getNameLine());
		viewHolder.mImageView.setImageResource(itemsData[position]
				.getImage());

	}

	@Override
	public int getItemCount() {
		return itemsData.length;
	}

	// Una clase statica que permite crear y reutilizar elementos rápidamente 
	// evitando llamadas redundantes a funciones.
	// Permite que el elemento se pueda clicar.
	public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public TextView mTextView;
		public TextView mTextView2;
		public ImageView mImageView;
		public View view;
		public ImageView mImageView2;
		Intent linea;


		public ViewHolder(View itemLayoutView) {
			super(itemLayoutView);
			
			// Inicializar el elemento que será clicable:
			itemLayoutView.setOnClickListener(this);

			mTextView = (TextView) itemLayoutView.findViewById(R.id.linea);
			mTextView2 = (TextView) itemLayoutView
					.findViewById(R.id.nombre_linea);
			mImageView = (ImageView) itemLayoutView
					.findViewById(R.id.imagen_toledo_linea);
			mImageView2 = (ImageView) itemLayoutView
					.findViewById(R.id.mapa_linea);

			view = itemLayoutView.findViewById(R.id.card_view);
			
			// Al pulsar el mapa se abre el mapa de la línea en esa posición
			mImageView2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Read at click time, so a recycled holder reports the row it shows now, not
					// the one it was created for.
					int position = getPosition();
					final String TAG = "Position";
					Log.i(TAG, String.valueOf(position));
					Intent datos = new Intent(v.getContext(),
							MapaSoloLineaActivity.class);
					// The map screen gets the row index under the key "position", using the same
					// 0–22 numbering as the list.
					datos.putExtra("position", position);
					v.getContext().startActivity(datos);
				}
			});

		}

		// Cargamos los datos del item - linea pulsada y enviamos a su actividad correspondiente
		@Override
		public void onClick(View v) {
	
			// Obtener la posición que ha sido clicada
			int position = getPosition();
			
			// Case i must match row i of the arrays in MainLineasActivity. Adding, removing or
			// reordering a line means updating this switch in the same order.
			switch (position) {
			case 0:
				linea = new Intent(v.getContext(), Linea1Activity.class);
				break;
			case 1:
				linea = new Intent(v.getContext(), Linea2Activity.class);
				break;
			case 2:
				linea = new Intent(v.getContext(), Linea3Activity.class);
				break;
			case 3:
				linea = new Intent(v.getContext(), Linea41Activity.class);
				break;
			case 4:
				linea = new Intent(v.getContext(), Linea42Activity.class);
				break;
			case 5:
				linea = new Intent(v.getContext(), Linea5Activity.class);
				break;
			case 6:
				linea = new Intent(v.getContext(), Linea5DActivity.class);
				break;
			case 7:
				linea = new Intent(v.getContext(), Linea61Activity.class);
				break;
			case 8:
				linea = new Intent(v.getContext(), Linea62Activity.class);
				break;
			case 9:
				linea = new Intent(v.getContext(), Linea71Activity.class);
				break;
			case 10:
				linea = new Intent(v.getContext(), Linea72Activity.class);
				break;
			case 11:
				linea = new Intent(v.getContext(), Linea81Activity.class);
				break;
			case 12:
				linea = new Intent(v.getContext(), Linea82Activity.class);
				break;
			case 13:
				linea = new Intent(v.getContext(), Linea91Activity.class);
				break;
			case 14:
				linea = new Intent(v.getContext(), Linea92Activity.class);
				break;
			case 15:
				linea = new Intent(v.getContext(), Linea93Activity.class);
				break;
			case 16:
				linea = new Intent(v.getContext(), Linea94Activity.class);
				break;
			case 17:
				linea = new Intent(v.getContext(), Linea10Activity.class);
				break;
			case 18:
				linea = new Intent(v.getContext(), Linea11Activity.class);
				break;
			case 19:
				linea = new Intent(v.getContext(), Linea12Activity.class);
				break;
			case 20:
				linea = new Intent(v.getContext(), LineaB1Activity.class);
				break;
			case 21:
				linea = new Intent(v.getContext(), LineaB2Activity.class);
				break;
			case 22:
				linea = new Intent(v.getContext(), LineaB3Activity.class);
				break;
			}
			// For a position with no case, linea is left as it was before this click.
			v.getContext().startActivity(linea);
		}
	}
}
