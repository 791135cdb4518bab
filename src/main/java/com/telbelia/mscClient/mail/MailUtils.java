package com.telbelia.mscClient.mail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

/**
 * MailUtils is a helper class that builds mail form-data parts and checks network connection.
 */

class MailUtils {

	private static final String TAG = "d";

	/**
	 * Creates a body part for a multipart/form-data request.
	 * @param str	string value of the part
	 * @return		body part
	 */
	private static RequestBody createPart(String str) {
		Log.e(TAG, "createPartFromString: charset = "+MediaType.parse("multipart/form-data").charset());
		return RequestBody.create(MediaType.parse("multipart/form-data"), str);
	}

	/**
	 * Checks if there is active network connection
	 * @param context	Android context
	 * @return			true if there is active network connection
	 */
	static boolean isNetworkAvailable(Context context) {
		// Counts as available whenever an active network is reported, even if it is not yet
		// connected.
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, which is the only
		// false case.
		return activeNetworkInfo != null;
	}

	/**
	 * Creates form-data for multipart request
	 * @param context	Android context
	 * @param recipient email address to be set as recipient. If it is empty, no "To" field set
	 * @param subject	Mail subject
	 * @param message	Mail message
	 */
	static Map<String, RequestBody> buildMailParts(Context context, String recipient, String subject, String message) {

		Map<String, RequestBody> dataMap = new HashMap<>();
		// Null and empty recipients both omit the "to" part, while "subject" and "body" are always
		// added.
		if (recipient != null && !recipient.isEmpty())
			dataMap.put("to", createPart(recipient));
		dataMap.put("subject", createPart(subject));
		dataMap.put("body", createPart(message));
		return dataMap;
	}
}
