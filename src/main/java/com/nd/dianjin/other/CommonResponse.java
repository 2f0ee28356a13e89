package com.nd.dianjin.other;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommonResponse extends BaseResponse {
	private final List<AppInfo> appList = new ArrayList<AppInfo>();

	@Override
	protected void parse(JSONObject object) throws JSONException {
		// A reply without "code" throws here, so no apps are read.
		super.parse(object);
		JSONArray apps = object.optJSONArray("apps");
		// A missing "apps" leaves the list empty; a non-object entry throws after earlier ones
		// were added.
		for (int i = 0; apps != null && i < apps.length(); i++) {
			appList.add(new AppInfo(apps.getJSONObject(i)));
		}
	}

	/** The reply's apps, empty when it had none or no reply was read. */
	public List<AppInfo> getAppList() {
		return appList;
	}
}
