/*
 * Adds the app id to the request body under "app_id" in putParams; the id is 0 until setAppId is
 * called.
 */
package com.nd.dianjin.other;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AppIdRequest extends BaseRequest {

	private int appId;
	public AppIdRequest(Context context) {
		super(context);
	}

	@Override
	protected void putParams(JSONObject object) throws JSONException {
		object.put("app_id", appId);
	}
	
	/** @param appId the appId to set */
	public void setAppId(int appId) {
		this.appId = appId;
	}
}
