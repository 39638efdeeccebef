package com.ixlevik.photoeditor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WSUtil {

	/**
	 * GETs the url and returns the body as UTF-8 text, or null when the call fails.
	 */
	public String callServiceHttpGet(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url)
					.openConnection();
			// The constant is in seconds, and both setters take milliseconds.
			connection.setConnectTimeout(WSConstants.CONNECTION_TIMEOUT * 1000);
			connection.setReadTimeout(WSConstants.CONNECTION_TIMEOUT * 1000);
			// An error status makes getInputStream throw, so that case also ends as null.
			return new String(connection.getInputStream().readAllBytes(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
