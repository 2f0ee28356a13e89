package com.nd.dianjin.other;

import org.json.JSONObject;

/**
 * One app of a list reply. Keeps identity equality: mergeAppList removes old entries by it.
 */
public class AppInfo {
	final JSONObject object;

	public AppInfo(JSONObject object) {
		this.object = object;
	}

	/**
	 * Zero when activation_time is missing or not numeric.
	 */
	public long getActivationTime() {
		return object.optLong("activation_time");
	}
}
