package com.nd.dianjin.other;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a request to the ad service at AppConfig.serverUrl and reads its reply.
 */
public class RequestExecutor {
	/**
	 * Posts the request's JSON and fills the response from the reply; on an I/O or JSON error the
	 * response keeps code -1.
	 */
	public static BaseResponse execute(BaseRequest request, BaseResponse response) {
		HttpURLConnection connection = null;
		try {
			// Built before connecting, so a JSON error opens no connection.
			byte[] body = request.toJson().toString().getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(AppConfig.serverUrl).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			// For an HTTP error status getInputStream throws, so the response keeps code -1.
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			StringBuilder reply = new StringBuilder();
			// Lines are joined without breaks, which JSON whitespace allows.
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				reply.append(line);
			}
			reader.close();
			response.parse(new JSONObject(reply.toString()));
		} catch (IOException | JSONException e) {
			// Failures are only logged; callers see them as code -1.
			LogUtil.log("RequestExecutor", "action " + request.getActionCode() + " failed: " + e);
		} finally {
			if (connection != null) {
				// Runs on every path, including a failure after the connection opened.
				connection.disconnect();
			}
		}
		return response;
	}

	/**
	 * Runs the request on a background thread, then answers its listener on the main looper.
	 */
	public static void executeAsync(final AppListRequest request) {
		// One new thread per call, with no limit on how many run at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final CommonResponse response = ResponseFactory.create(request, CommonResponse.class);
				execute(request, response);
				// Listeners run on the main looper, so they may touch views, as MainActivity's
				// does.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						request.getListener().onResponse(response.getCode(), response);
					}
				});
			}
		}).start();
	}
}
