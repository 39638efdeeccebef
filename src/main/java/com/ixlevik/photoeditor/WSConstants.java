/*
 * Holds the cross-promotion endpoint, the JSON keys read from its reply, and a connection timeout.
 */
package com.ixlevik.photoeditor;

public class WSConstants {
	/**
	 * Callers append the app id to this URL.
	 */
	public static final String BASE_URL = "http://promo.example/cross_promotion/ws/apps.php?app_id=";
	public static final String response_status = "response_status";
	public static final String response_data = "response_data";
	public static final String ads = "ads";
	public static final String name = "name";
	public static final String image = "image";
	public static final String url = "url";
	public static final String is_primary = "is_primary";
	public static final int CONNECTION_TIMEOUT = 30;
}
