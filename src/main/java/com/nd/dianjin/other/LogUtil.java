/*
 * Writes debug messages to the Android log, under the tag AppListClient unless a tag is given.
 */
package com.nd.dianjin.other;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "AppListClient";

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void log(String msg) {
		log(TAG, msg);
	}
}
