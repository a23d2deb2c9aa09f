package com.belbetra.toledobusinfo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.concurrent.TimeUnit;

import dataserver.DataServer;

/**
 * The launch as users start it: the launcher activity, with the data server of stubs/ serving.
 */
final class Lanzamiento {

	private static boolean sirviendo;

	/** What the data server serves: a copy of stubs/www, which a test may change. */
	static final Path DATOS = Paths.get("target/www");

	/** (Re)writes the copy of stubs/www that the data server serves. */
	static void restaurarDatos() throws Exception {
		Path origen = Paths.get("stubs/www");
		try (Stream<Path> ficheros = Files.walk(origen)) {
			for (Path fichero : (Iterable<Path>) ficheros::iterator) {
				Path copia = DATOS.resolve(origen.relativize(fichero).toString());
				if (Files.isDirectory(fichero)) {
					Files.createDirectories(copia);
				} else {
					Files.copy(fichero, copia, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** Starts the data server of stubs/ once. */
	static void servir() throws Exception {
		synchronized (Lanzamiento.class) {
			if (!sirviendo) {
				restaurarDatos();
				try {
					DataServer.start(DATOS.toFile());
				} catch (BindException yaSirve) {
					// another class loader of this JVM started it
				}
				sirviendo = true;
			}
		}
	}

	static SplashScreenActivity iniciar() throws Exception {
		servir();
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
