/*
 * Sends each numbered request built by RequestFactory to the test ad server, which echoes the body
 * with code 0, so the echoed fields show what each request carried. The reply helper checks the
 * code, the action number and request type 2 before handing back the echo.
 */
package com.nd.dianjin.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestFactoryTest extends WithAdServer {
	private static JSONObject reply(BaseResponse response, int action) {
		assertEquals(0, response.getCode());
		assertEquals(action, response.getJsonObject().optInt("action"));
		assertEquals(2, response.getJsonObject().optInt("request_type"));
		return response.getJsonObject();
	}

	@Test
	public void numberedRequestsReachTheServiceWithTheirParameters() throws Exception {
		// Requests 2003 and 2004 send this id as app_id, so it is set before they are built.
		AppConfig.appId = 4321;
		JSONObject r2002 = reply(RequestFactory.buildRequest2002(150, 1, 3), 2002);
		assertEquals(150, r2002.getInt("used_money"));
		assertEquals(1, r2002.getInt("pay_state"));
		assertEquals(3, r2002.getInt("user_state"));
		assertEquals(4321, reply(RequestFactory.buildRequest2003(), 2003).getInt("app_id"));
		assertEquals(4321, reply(RequestFactory.buildRequest2004(), 2004).getInt("app_id"));
		reply(RequestFactory.buildRequest2005(), 2005);
		assertEquals(0.75, reply(RequestFactory.buildRequest2006(0.75f), 2006).getDouble("ratio"), 1e-6);
		assertEquals(7, reply(RequestFactory.buildRequest2008(7), 2008).getInt("number"));
		reply(RequestFactory.buildRequest2009(), 2009);
		assertEquals(7, server.getRequestCount());
	}

	@Test
	public void buildRequest2001SendsNothingAndReturnsAnUnfilledResponse() {
		// Request 2001 is only created, not sent: its code stays -1, it keeps no JSON, and the
		// server counts no request.
		BaseResponse response = RequestFactory.buildRequest2001();
		assertEquals(2001, response.getActionCode());
		assertEquals(-1, response.getCode());
		assertNull(response.getJsonObject());
		assertEquals(0, server.getRequestCount());
	}
}
