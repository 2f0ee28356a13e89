/*
 * Request with no parameters beyond BaseRequest's action and request type.
 */
package com.nd.dianjin.other;

import android.content.Context;

public class Request2009 extends BaseRequest {
	public Request2009(Context context) {
		super(context);
	}
}
