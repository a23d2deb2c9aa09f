package com.belbetra.toledobusinfo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.concurrent.TimeUnit;

import dataserver.DataServer;

/**
 * The launch as users start it: the launcher activity, with the data server of stubs/ serving.
 */
final class Lanzamiento {

	private static boolean sirviendo;

	static SplashScreenActivity iniciar() throws Exception {
		synchronized (Lanzamiento.class) {
			if (!sirviendo) {
				try {
					DataServer.start(new File("stubs/www"));
				} catch (BindException yaSirve) {
					// another class loader of this JVM started it
				}
				sirviendo = true;
			}
		}
		return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
	}

	/** Waits for the splash's download and runs what it hands to the main thread. */
	static void esperar(SplashScreenActivity splash) throws Exception {
		Field tarea = SplashScreenActivity.class.getDeclaredField("lecturaInfo");
		tarea.setAccessible(true);
		((AsyncTask<?, ?, ?>) tarea.get(splash)).get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The whole launch; returns the intent of the screen it opened. */
	static Intent descargar() throws Exception {
		SplashScreenActivity splash = iniciar();
		esperar(splash);
		return shadowOf(splash).getNextStartedActivity();
	}
}
