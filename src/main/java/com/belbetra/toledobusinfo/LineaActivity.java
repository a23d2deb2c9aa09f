package com.belbetra.toledobusinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

/**
 * Pantalla de una línea con dos pestañas en la barra de acción: sentido abajo (Tab1LineaXFragment)
 * y sentido arriba (Tab2LineaXFragment). Cada LineaXActivity solo indica su nombre y sus fragmentos.
 */
public abstract class LineaActivity extends ActionBarActivity implements ActionBar.TabListener {

	private final int nombreLinea;
	private final Class<? extends Fragment> sentidoAbajo;
	private final Class<? extends Fragment> sentidoArriba;

	protected LineaActivity(int nombreLinea, Class<? extends Fragment> sentidoAbajo,
			Class<? extends Fragment> sentidoArriba) {
		this.nombreLinea = nombreLinea;
		this.sentidoAbajo = sentidoAbajo;
		this.sentidoArriba = sentidoArriba;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(nombreLinea);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.addTab(actionBar.newTab().setText(R.string.sentido_abajo)
				.setTag(sentidoAbajo).setTabListener(this));
		actionBar.addTab(actionBar.newTab().setText(R.string.sentido_arriba)
				.setTag(sentidoArriba).setTabListener(this));
	}

	// Al elegir una pestaña se muestra el fragmento de ese sentido
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		ft.replace(android.R.id.content,
				Fragment.instantiate(this, ((Class<?>) tab.getTag()).getName()));
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
