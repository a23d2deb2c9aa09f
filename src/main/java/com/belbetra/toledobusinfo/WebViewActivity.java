package com.belbetra.toledobusinfo;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

/**
 * Abre la página de un destino de la estación de autobuses ("url"), con su nombre
 * ("nombreDestino") como título.
 */
public class WebViewActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

		setTitle(getIntent().getStringExtra("nombreDestino"));
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
