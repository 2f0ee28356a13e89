/*
 * Adds used_money, pay_state and user_state to the request body. Each stays 0 unless its setter is
 * called before toJson, as RequestFactoryTest does with 150, 1 and 3.
 */
package com.nd.dianjin.other;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Request2002 extends BaseRequest {
	private int usedMoney;
	private int payState;
	private int userState;

	public Request2002(Context context) {
		super(context);
	}

	@Override
	protected void putParams(JSONObject object) throws JSONException {
		object.put("used_money", usedMoney);
		object.put("pay_state", payState);
		object.put("user_state", userState);
	}

	public void setUsedMoney(int usedMoney) {
		this.usedMoney = usedMoney;
	}

	public void setPayState(int payState) {
		this.payState = payState;
	}

	public void setUserState(int userState) {
		this.userState = userState;
	}
}
