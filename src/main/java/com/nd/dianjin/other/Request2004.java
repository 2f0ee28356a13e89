/*
 * Request that adds nothing to AppIdRequest; RequestFactoryTest expects its reply to carry app_id.
 */
package com.nd.dianjin.other;

import android.content.Context;

public class Request2004 extends AppIdRequest {
	public Request2004(Context context) {
		super(context);
	}
}
