/*
 * Builds a one-view screen: it reads the purchase flag and both trial counters through PrefsHelper
 * into a TextView, then asks for a page of list type 0 and appends the app count, or the failure
 * code, when the answer arrives.
 */
package cn.norvatix.tglzz1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.other.AppListDataHandler;
import com.nd.dianjin.other.CommonResponse;
import com.nd.dianjin.webservice.WebServiceListener;

/**
 * Launcher: shows the purchase state and both trial counters, then how many apps list type 0 has.
 * It only reads the purchase and trial state.
 */
public class MainActivity extends Activity {
	private static final int APP_LIST_PAGE = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before the app-list call below, since the app-list classes read it, for
		// example AppListRequest's constructor.
		DianJinPlatform.sContext = getApplicationContext();
		PrefsHelper prefs = new PrefsHelper(this);
		final TextView text = new TextView(this);
		text.setText("Bought: " + (prefs.ifBuyedGame() ? "yes" : "no")
				+ "\nTrial plays with network: " + prefs.getCurrentPlayTryCountHasNet()
				+ "\nTrial plays without network: " + prefs.getCurrentPlayTryCountNoHasNet());
		setContentView(text);
		AppListDataHandler.refreshList(APP_LIST_PAGE, 0, new WebServiceListener<CommonResponse>() {
			@Override
			public void onResponse(int code, CommonResponse object) {
				text.append(code == 0 ? "\nApps: " + object.getAppList().size()
						: "\nApp list failed, code " + code);
			}
		});
	}
}
