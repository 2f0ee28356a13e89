/*
 * Checks the launcher's text against the test ad server. The no-network counter is set to 1 first,
 * the other keeps its default of 2, nothing is bought, and list type 0 gets the 4 apps of the apps
 * file.
 */
package cn.norvatix.tglzz1;

import static org.junit.Assert.assertEquals;

import com.nd.dianjin.other.WithAdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithAdServer {
	@Test
	public void startShowsPurchaseStateTrialCountersAndTheAppCount() throws Exception {
		new PrefsHelper(RuntimeEnvironment.getApplication()).setCurrentPlayTryCountNoHasNet("1");
		assertEquals("Bought: no\nTrial plays with network: 2\nTrial plays without network: 1\nApps: 4",
				Start.startAndWaitForAppList().getText().toString());
	}
}
