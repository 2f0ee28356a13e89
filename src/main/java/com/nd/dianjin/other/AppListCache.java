package com.nd.dianjin.other;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app lists fetched so far, one per list type, and the app count of each type.
 */
public class AppListCache {
	/**
	 * Static, so all callers share the lists; each is created empty on first getAppList.
	 */
	private static final Map<Integer, List<AppInfo>> appLists = new HashMap<Integer, List<AppInfo>>();
	private static final Map<Integer, Integer> appCounts = new HashMap<Integer, Integer>();

	/** Never null; the same List object for a type on every call. */
	public static synchronized List<AppInfo> getAppList(int type) {
		List<AppInfo> list = appLists.get(type);
		if (list == null) {
			list = new ArrayList<AppInfo>();
			appLists.put(type, list);
		}
		// This is the cached list itself: changes made through it show in the next save.
		return list;
	}

	public static synchronized void setAppCount(int type, int count) {
		appCounts.put(type, count);
	}

	/** Writes each type's list (as a JSON array) and count into the context's preferences. */
	public static synchronized void save(Context context) {
		// Types never fetched are not written, and keys saved earlier are never removed.
		SharedPreferences.Editor editor = context.getSharedPreferences("app_list_cache",
				Context.MODE_PRIVATE).edit();
		for (Map.Entry<Integer, List<AppInfo>> entry : appLists.entrySet()) {
			JSONArray array = new JSONArray();
			for (AppInfo app : entry.getValue()) {
				array.put(app.object);
			}
			// Type 2 gives the keys "app_list_2" and "app_count_2".
			editor.putString("app_list_" + entry.getKey(), array.toString());
		}
		for (Map.Entry<Integer, Integer> entry : appCounts.entrySet()) {
			editor.putInt("app_count_" + entry.getKey(), entry.getValue());
		}
		// Writes before returning; its result is ignored.
		editor.commit();
	}
}
