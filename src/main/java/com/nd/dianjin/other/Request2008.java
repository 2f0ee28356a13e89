/*
 * Adds the count field number to the request body, which stays 0 unless setNumber is called before
 * toJson builds it.
 */
package com.nd.dianjin.other;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Request2008 extends BaseRequest {
	private int number;

	public Request2008(Context context) {
		super(context);
	}

	@Override
	protected void putParams(JSONObject object) throws JSONException {
		object.put("number", number);
	}

	public void setNumber(int number) {
		this.number = number;
	}
}
