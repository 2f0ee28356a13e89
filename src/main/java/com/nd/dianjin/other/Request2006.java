/*
 * Adds one float, ratio, to the request body. It is 0 until setRatio runs, and the echoed JSON
 * reads it back as a double, for example 0.75.
 */
package com.nd.dianjin.other;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Request2006 extends BaseRequest {
	private float ratio;

	public Request2006(Context context) {
		super(context);
	}

	@Override
	protected void putParams(JSONObject object) throws JSONException {
		object.put("ratio", ratio);
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}
}
