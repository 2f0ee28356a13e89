/*
 * Coordinates paged and refreshed loading of app lists for list types 1, 2 and any other type.
 * Listeners are queued per type in static lists. A page request is sent only when its start index
 * reaches the end of the last page requested for that type, kept in the lastIndex fields. A
 * refresh replaces the type's queue with one listener and sends a request from index 0 unless a
 * refresh is already in flight. mergeAppList folds received apps into AppListCache, and
 * resetIndexes clears the page bounds after a refresh.
 */
package com.nd.dianjin.other;

import com.nd.dianjin.webservice.WebServiceListener;

import java.util.ArrayList;
import java.util.List;

public class AppListDataHandler {
	private static int lastIndexType1 = -1;
	private static int lastIndexType2 = -1;
	private static int lastIndexType0 = -1;
	public static List<WebServiceListener<CommonResponse>> listenersType1 = new ArrayList<WebServiceListener<CommonResponse>>();
	public static List<WebServiceListener<CommonResponse>> listenersType2 = new ArrayList<WebServiceListener<CommonResponse>>();
	public static List<WebServiceListener<CommonResponse>> listenersOther = new ArrayList<WebServiceListener<CommonResponse>>();
	
	/**
	 * Example: for type 1 with bound -1, start 0 and number 20 sets the bound to 20 and sends. A
	 * later start of 10 only queues its listener, and a start of 20 sends the next page. Types
	 * other than 0, 1 and 2 keep no bound, so every call for them sends.
	 */
	public synchronized static void requestAppList(int startIndex, int number,
			int type, WebServiceListener<CommonResponse> listener) {
		if (type == 1) {
			listenersType1.add(listener);
		} else if (type == 2){
			listenersType2.add(listener);
		} else {
			listenersOther.add(listener);
		}
		LogUtil.log("AppListDataHandler", "startIndex=" + startIndex + "---getLastIndex=" +getLastIndex(type));
		if (startIndex >= getLastIndex(type)) {
			// The bound is set before the async request starts, so a call that arrives before the
			// response, with a start below it, does not repeat the request.
			setLastIndex(type, startIndex + number);
			RequestExecutor.executeAsync(new AppListRequest(type, startIndex,
					number, new GetAppListListener(type)));
		} else {
			LogUtil.log("getAppList NO NEED request");
		}
	}

	public static List<WebServiceListener<CommonResponse>> getListeners(int type) {
		return type == 1 ? listenersType1 : (type == 2 ? listenersType2
				: listenersOther);                                                                             
	}

	/**
	 * Takes the listeners queued for the type and clears its queue, so a listener queued while
	 * they are answered waits for the next answer.
	 */
	static synchronized List<WebServiceListener<CommonResponse>> takeListeners(int type) {
		List<WebServiceListener<CommonResponse>> listeners = new ArrayList<WebServiceListener<CommonResponse>>(getListeners(type));
		getListeners(type).clear();
		return listeners;
	}
	static boolean refreshing = false;
	public static void refreshList(int number, int type,
			WebServiceListener<CommonResponse> listener) {
		LogUtil.log("refreshList");
		// Only this listener stays queued for the type. The refreshing flag is shared by all
		// types, so while any refresh is in flight, a refresh of another type only queues its
		// listener.
		getListeners(type).clear();
		getListeners(type).add(listener);
		if (!refreshing) {
			refreshing = true;
			RequestExecutor.executeAsync(new AppListRequest(type, 0, number,
					new RefreshAppListListener(type)));
		}
	}

	public static boolean isActivated(AppInfo app) {
		// An activation time of 0 means the app is not activated.
		return app.getActivationTime() != 0;
	}
	
	
	 /**
	 * 将后台请求的app列表合并到现有列表中
	 * @param type 列表类型
	 * @param appList 要合并的列表
	 * @param isRefresh 是否是刷新列表，true，替换之前的列表，false，将新app添加到列表后面
	 */
	public static void mergeAppList(int type, List<AppInfo> appList,
			boolean isRefresh) {
		// On refresh the new apps are appended and the previous entries removed, so the list
		// object AppListCache returns stays the same one. removeAll matches with equals, so a new
		// entry equal to an old one is dropped too.
		if (isRefresh) {
			List<AppInfo> currentList = AppListCache.getAppList(type);
			List<AppInfo> previousApps = new ArrayList<AppInfo>();
			previousApps.addAll(currentList);
			currentList.addAll(appList);
			currentList.removeAll(previousApps);
		} else {
			// A page is appended at the end as received.
			AppListCache.getAppList(type).addAll(appList);
		}
	}
	private static int getLastIndex(int type) {
		// Types other than 0, 1 and 2 read as -1.
		int index = -1;
		if (type == 1) {
			index = lastIndexType1;
		} else if (type == 2) {
			index = lastIndexType2;
		} else if (type == 0) {
			index = lastIndexType0;
		}
		return index;
	}

	private static void setLastIndex(int type, int index) {
		if (type == 1) {
			lastIndexType1 = index;
		} else if (type == 2) {
			lastIndexType2 = index;
		} else if (type == 0) {
			lastIndexType0 = index;
		}
	}
	/**重置请求起始位置，在刷新完成后调用
	 */
	static void resetIndexes() {
		// All three bounds are cleared, not only the bound of the refreshed type.
		lastIndexType1 = -1;
		lastIndexType2 = -1;
		lastIndexType0 = -1;
	}
}
