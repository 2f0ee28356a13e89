/*
 * Describes one page query. The constructor fixes action 2007 and request type 2 and reads
 * DianJinPlatform.sContext, which must already be set. putParams adds the list type, first index
 * and count to the body, and RequestExecutor.executeAsync answers the kept listener with the
 * reply.
 */
package com.nd.dianjin.other;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.webservice.WebServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for number apps of a list type from startIndex on (action 2007).
 */
public class AppListRequest extends BaseRequest {
	private final int type;
	private final int startIndex;
	private final int number;
	private final WebServiceListener<CommonResponse> listener;

	public AppListRequest(int type, int startIndex, int number,
			WebServiceListener<CommonResponse> listener) {
		super(DianJinPlatform.sContext);
		setActionCode((short) 2007);
		setRequestType((byte) 2);
		this.type = type;
		this.startIndex = startIndex;
		this.number = number;
		this.listener = listener;
	}

	@Override
	protected void putParams(JSONObject object) throws JSONException {
		object.put("list_type", type);
		object.put("start_index", startIndex);
		object.put("number", number);
	}

	public WebServiceListener<CommonResponse> getListener() {
		return listener;
	}
}
