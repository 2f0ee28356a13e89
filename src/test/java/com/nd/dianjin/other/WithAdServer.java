package com.nd.dianjin.other;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdServer;

import com.nd.dianjin.DianJinPlatform;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Starts the ad-service stand-in on a free port, points AppConfig at it and sets the client's
 * context; idleUntil runs the main looper until an answer has arrived.
 */
public abstract class WithAdServer {
	/**
	 * Relative to the working directory the tests run from.
	 */
	public static final String APPS_FILE = "stubs/adserver/apps.jsonl";
	protected AdServer server;

	@Before
	public void startServer() throws Exception {
		server = new AdServer(0, APPS_FILE);
		AppConfig.serverUrl = "http://localhost:" + server.getPort() + "/";
		// Needed before any AppListRequest is built; AppListCache.save writes through it too.
		DianJinPlatform.sContext = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Idles the main looper until done answers true; fails after ten seconds. */
	public static void idleUntil(Callable<Boolean> done) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("no answer within ten seconds");
			}
			Thread.sleep(10);
			// Answers are posted from a background thread; Robolectric runs them only when the
			// main looper is idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
