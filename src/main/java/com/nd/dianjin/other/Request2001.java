/*
 * Request that adds no parameters of its own to BaseRequest's body.
 */
package com.nd.dianjin.other;

import android.content.Context;

public class Request2001 extends BaseRequest {
	public Request2001(Context context) {
		super(context);
	}
}
