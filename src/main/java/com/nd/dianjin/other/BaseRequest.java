package com.nd.dianjin.other;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A numbered request: its body is a JSON object with action and request_type, then what
 * putParams adds.
 */
public class BaseRequest {
	protected Context context;
	private short actionCode;
	private byte requestType;

	public BaseRequest(Context context) {
		this.context = context;
	}

	public void setActionCode(short actionCode) {
		this.actionCode = actionCode;
	}

	public short getActionCode() {
		return actionCode;
	}

	public void setRequestType(byte requestType) {
		this.requestType = requestType;
	}

	/**
	 * Adds nothing here; subclasses put their own fields.
	 */
	protected void putParams(JSONObject object) throws JSONException {
	}

	public JSONObject toJson() throws JSONException {
		JSONObject object = new JSONObject();
		object.put("action", actionCode);
		object.put("request_type", requestType);
		// Runs last, so a subclass key named action or request_type would replace those values.
		putParams(object);
		return object;
	}
}
