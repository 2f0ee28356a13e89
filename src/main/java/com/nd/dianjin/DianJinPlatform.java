package com.nd.dianjin;

import android.content.Context;

/**
 * Holds the application context that the app-list client reads; the app sets it at start.
 */
public class DianJinPlatform {
	/**
	 * Null until set; AppListRequest and AppListCache.save take it as is.
	 */
	public static Context sContext;
}
