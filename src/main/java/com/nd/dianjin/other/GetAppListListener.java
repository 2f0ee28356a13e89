package com.nd.dianjin.other;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.webservice.WebServiceListener;

import java.util.List;

/**
 * Answers one page of AppListDataHandler.requestAppList: adds it to the cache, then takes and
 * clears the listeners queued for the type and answers them.
 */
class GetAppListListener extends WebServiceListener<CommonResponse> {
	private final int listType;

	GetAppListListener(int type) {
		listType = type;
	}

	@Override
	public void onResponse(int code, CommonResponse object) {
		LogUtil.log("getAppList onResponse code=" + code);
		if (code == 0) {
			// Only a successful page reaches the cache; a failure still answers the queued
			// listeners below.
			AppListDataHandler.mergeAppList(listType, object.getAppList(), false);
			AppListCache.save(DianJinPlatform.sContext);
		}
		// Taken and cleared before answering, so a listener that asks again is queued for a new
		// request.
		List<WebServiceListener<CommonResponse>> listeners = AppListDataHandler.takeListeners(listType);
		for (WebServiceListener<CommonResponse> listener : listeners) {
			listener.onResponse(code, object);
		}
	}
}
