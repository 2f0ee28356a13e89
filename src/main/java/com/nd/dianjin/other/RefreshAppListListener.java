package com.nd.dianjin.other;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.webservice.WebServiceListener;

import java.util.List;

/**
 * 刷新app列表的回调
 */
class RefreshAppListListener extends WebServiceListener<CommonResponse> {
	/**
	 * The list type whose listeners and cached list this callback updates.
	 */
	private final int listType;

	RefreshAppListListener(int type) {
		listType = type;
	}
	
	@Override
	public void onResponse(int code, CommonResponse object) {
		handleRefresh(code, object);
	}
	
	public void handleRefresh(int code, CommonResponse object) {
		LogUtil.log("refreshList onResponse code=" + code);
		if (code == 0) {
			// On success the index marks of all types return to -1, so later page requests are
			// sent again from the start.
			AppListDataHandler.resetIndexes();
			List<AppInfo> appList = object.getAppList();
			AppListDataHandler.mergeAppList(listType, appList, true);
			AppListCache.setAppCount(listType, appList.size());
			AppListCache.save(DianJinPlatform.sContext);
		}
		// The queue is taken and cleared, and the refresh marked done, before any listener is
		// notified, so a listener that asks again during notification is queued for a new request.
		List<WebServiceListener<CommonResponse>> listeners = AppListDataHandler.takeListeners(listType);
		AppListDataHandler.refreshing = false;
		for (WebServiceListener<CommonResponse> listener : listeners) {
			listener.onResponse(code, object);
		}
	}
}
