/*
 * Fetches a JSON list of promoted apps by HTTP GET and turns each entry of response_data.ads into
 * an AppModel. The status field keeps the response_status flag of the last parsed reply.
 */
package com.ixlevik.photoeditor;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSGetApps {

	private boolean status;
	private String data;

	public boolean status() {
		return status;
	}

	/**
	 * Requests app id 32. Returns null for a blank reply, a false status, or an absent or empty
	 * ads array.
	 */
	public ArrayList<AppModel> executeService() {
		String response = new WSUtil()
				.callServiceHttpGet(WSConstants.BASE_URL + "32");
		return parseResponse(response);
	}

	private ArrayList<AppModel> parseResponse(String response) {
		ArrayList<AppModel> appList = null;
		// Returning here leaves status as it was from any earlier call.
		if (response == null || response.trim().length() <= 0) {
			return null;
		}
		try {
			JSONArray adsArray = null;
			JSONObject mainObj = new JSONObject(response);
			// optBoolean gives false when the key is absent.
			status = mainObj.optBoolean(WSConstants.response_status);
			if (status) {
				JSONObject childObj = mainObj
						.optJSONObject(WSConstants.response_data);
				if (childObj != null && !TextUtils.isEmpty(childObj.toString())) {
					adsArray = childObj.optJSONArray(WSConstants.ads);
					if (adsArray != null) {
						// An empty array leaves appList null, not an empty list.
						if (adsArray.length() > 0) {
							appList = new ArrayList<AppModel>();
							for (int i = 0; i < adsArray.length(); i++) {
								AppModel appModel = new AppModel();
								String name = ((JSONObject) adsArray.get(i))
										.optString(WSConstants.name);
								String image = ((JSONObject) adsArray.get(i))
										.optString(WSConstants.image);
								String appUrl = ((JSONObject) adsArray.get(i))
										.optString(WSConstants.url);
								String isPrimary = ((JSONObject) adsArray
										.get(i))
										.optString(WSConstants.is_primary);
								appModel.setAppName(name);
								appModel.setAppImage(image);
								appModel.setAppUrl(appUrl);
								// Only "1" marks an app primary; "0" or a missing key (optString
								// gives "") yields false.
								appModel.setPrimary(isPrimary.equalsIgnoreCase("1"));
								appList.add(appModel);
							}
						}
					}
				}
			}
		} catch (JSONException e) {
			// appList is still returned, either null or holding the entries added before the
			// error.
			e.printStackTrace();
		}
		return appList;
	}
}
