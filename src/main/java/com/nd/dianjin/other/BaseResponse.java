package com.nd.dianjin.other;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad service's reply to one request; the code stays -1 until a reply is read, and 0 means
 * success.
 */
public class BaseResponse {
	private short actionCode;
	private int code = -1;
	private JSONObject jsonObject;

	void setActionCode(short actionCode) {
		this.actionCode = actionCode;
	}

	public short getActionCode() {
		return actionCode;
	}

	public int getCode() {
		return code;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

	protected void parse(JSONObject object) throws JSONException {
		// Stored before the code is read, so a reply without "code" keeps -1 yet has its object.
		jsonObject = object;
		code = object.getInt("code");
	}
}
