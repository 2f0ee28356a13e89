package com.nd.dianjin.webservice;

/**
 * Receives the result code and the response of a request to the ad service.
 */
public abstract class WebServiceListener<T> {
	/**
	 * From executeAsync the code is the response's getCode(): -1 when no reply was read.
	 */
	public abstract void onResponse(int code, T object);
}
