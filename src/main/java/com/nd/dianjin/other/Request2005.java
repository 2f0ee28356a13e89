/*
 * Request whose body holds only BaseRequest's action and request type.
 */
package com.nd.dianjin.other;

import android.content.Context;

public class Request2005 extends BaseRequest {
	public Request2005(Context context) {
		super(context);
	}
}
