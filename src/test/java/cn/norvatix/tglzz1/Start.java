package cn.norvatix.tglzz1;

import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.dianjin.other.WithAdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints its screen:
 * mvn -q test -Dtest=Start, with the ad-service stand-in started first (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		System.out.println(startAndWaitForAppList().getText());
	}

	/** Sets MainActivity up and idles the main looper until the app-list answer is shown. */
	static TextView startAndWaitForAppList() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The TextView is the only child, as setContentView put it there.
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		final TextView text = (TextView) content.getChildAt(0);
		// Matches both "\nApps:" and "\nApp list failed", so it also returns after a failed
		// request.
		WithAdServer.idleUntil(() -> text.getText().toString().contains("\nApp"));
		return text;
	}
}
