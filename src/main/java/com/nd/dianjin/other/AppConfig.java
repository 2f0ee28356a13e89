package com.nd.dianjin.other;

/**
 * RequestExecutor reads serverUrl on every send, so a change affects later requests.
 */
public class AppConfig {
	/**
	 * Zero until assigned.
	 */
	public static int appId;
	/** Address of the ad service; by default the stand-in on this machine. */
	public static String serverUrl = "http://localhost:8765/";
}
