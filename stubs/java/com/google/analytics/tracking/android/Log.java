// Stand-in for Google Analytics v3's Log, which is not rebuilt here: it writes to the Android log.
package com.google.analytics.tracking.android;

public class Log {

	public static void i(String message) {
		android.util.Log.i("GAV3", message);
	}
}
