/*
 * Reports whether any network is connected by asking the system connectivity service for its
 * active network.
 */
package com.norneto.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

	/**
	 * True when any network, of whatever kind, is connected.
	 */
	public static Boolean checkAnyConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, so null is checked before
		// isConnected.
		return info != null && info.isConnected();
	}
}
