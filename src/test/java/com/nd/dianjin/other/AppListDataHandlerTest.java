/*
 * Drives AppListDataHandler against the test ad server and checks what it caches, saves and
 * answers. It covers pages inside a range already asked for, in-place refresh, recovery after a
 * failed refresh, and listeners that ask again from their answer. The handler's state is static,
 * so each test clears it first.
 */
package com.nd.dianjin.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.webservice.WebServiceListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListDataHandlerTest extends WithAdServer {
	/** Remembers the code of the last answer; null until answered. */
	static class Answer extends WebServiceListener<CommonResponse> {
		/**
		 * Null means not answered yet; idleUntil polls for it.
		 */
		Integer code;

		@Override
		public void onResponse(int code, CommonResponse object) {
			this.code = code;
		}
	}

	/**
	 * Indexes, the refreshing flag, queued listeners and the cached lists of types 0 to 2 outlive
	 * a test unless cleared here.
	 */
	@Before
	public void clearHandlerState() {
		AppListDataHandler.resetIndexes();
		AppListDataHandler.refreshing = false;
		for (int type = 0; type <= 2; type++) {
			AppListDataHandler.getListeners(type).clear();
			AppListCache.getAppList(type).clear();
		}
	}

	@Test
	public void requestAppListCachesThePageAndAnswersCallsInsideTheRangeWithoutANewRequest()
			throws Exception {
		Answer first = new Answer();
		Answer second = new Answer();
		// Arguments are start index, count and list type. Index 1 of type 1 lies inside the range
		// 0 to 1 already asked for, so one server request answers both.
		AppListDataHandler.requestAppList(0, 2, 1, first);
		AppListDataHandler.requestAppList(1, 2, 1, second);
		idleUntil(() -> first.code != null && second.code != null);
		assertEquals(Integer.valueOf(0), first.code);
		assertEquals(Integer.valueOf(0), second.code);
		assertEquals(1, server.getRequestCount());
		assertEquals(2, AppListCache.getAppList(1).size());
		assertTrue(AppListDataHandler.getListeners(1).isEmpty());
		// The next page starts where the asked range ends, so it is sent.
		Answer next = new Answer();
		// Start 2 is where 0 plus 2 ends, so a second request goes out and appends two apps; the
		// fourth cached app is the apps file's fourth line.
		AppListDataHandler.requestAppList(2, 2, 1, next);
		idleUntil(() -> next.code != null);
		assertEquals(2, server.getRequestCount());
		assertEquals(4, AppListCache.getAppList(1).size());
		assertEquals(104, AppListCache.getAppList(1).get(3).object.getInt("app_id"));
	}

	@Test
	public void refreshListReplacesTheCachedListInPlaceAndSavesIt() throws Exception {
		List<AppInfo> cached = AppListCache.getAppList(2);
		AppInfo old = new AppInfo(new JSONObject("{\"app_id\":1}"));
		cached.add(old);
		Answer answer = new Answer();
		AppListDataHandler.refreshList(3, 2, answer);
		idleUntil(() -> answer.code != null);
		assertEquals(Integer.valueOf(0), answer.code);
		// The same List object comes back, with the old entry replaced by the server's first three
		// apps, and the count and list are saved in app_list_cache.
		assertSame(cached, AppListCache.getAppList(2));
		assertEquals(3, cached.size());
		assertFalse(cached.contains(old));
		assertTrue(AppListDataHandler.getListeners(2).isEmpty());
		SharedPreferences saved = DianJinPlatform.sContext.getSharedPreferences("app_list_cache", 0);
		assertEquals(3, saved.getInt("app_count_2", -1));
		assertEquals(101, new JSONArray(saved.getString("app_list_2", "[]")).getJSONObject(0).getInt("app_id"));
	}

	@Test
	public void failedRefreshAnswersWithItsCodeAndLetsALaterRefreshRun() throws Exception {
		// With the server down the reply has a non-zero code, yet the listener is still answered
		// and dequeued.
		server.stop();
		Answer failed = new Answer();
		AppListDataHandler.refreshList(3, 0, failed);
		idleUntil(() -> failed.code != null);
		assertNotEquals(Integer.valueOf(0), failed.code);
		assertTrue(AppListDataHandler.getListeners(0).isEmpty());

		// Reuses the @Before method to start a new server; the refresh running shows the failed
		// one left nothing blocking.
		startServer();
		Answer again = new Answer();
		AppListDataHandler.refreshList(3, 0, again);
		idleUntil(() -> again.code != null);
		assertEquals(Integer.valueOf(0), again.code);
		assertEquals(3, AppListCache.getAppList(0).size());
	}

	@Test
	public void listenersThatAskAgainFromTheirAnswerAreAnsweredByANewRequest() throws Exception {
		Answer refreshed = new Answer();
		Answer page = new Answer() {
			@Override
			public void onResponse(int code, CommonResponse object) {
				super.onResponse(code, object);
				// Asked from inside an answer; the test expects it to get its own request, the
				// third the server counts.
				AppListDataHandler.refreshList(2, 0, refreshed);
			}
		};
		AppListDataHandler.refreshList(2, 0, new Answer() {
			@Override
			public void onResponse(int code, CommonResponse object) {
				AppListDataHandler.requestAppList(2, 2, 0, page);
			}
		});
		idleUntil(() -> refreshed.code != null);
		assertEquals(Integer.valueOf(0), page.code);
		assertEquals(Integer.valueOf(0), refreshed.code);
		assertEquals(3, server.getRequestCount());
	}

	@Test
	public void isActivatedOnlyForANonZeroActivationTime() throws Exception {
		assertFalse(AppListDataHandler.isActivated(new AppInfo(new JSONObject("{\"activation_time\":0}"))));
		assertFalse(AppListDataHandler.isActivated(new AppInfo(new JSONObject("{}"))));
		// Any non-zero activation_time counts; a missing field reads as 0 through optLong.
		assertTrue(AppListDataHandler.isActivated(new AppInfo(new JSONObject("{\"activation_time\":1785000000}"))));
	}
}
