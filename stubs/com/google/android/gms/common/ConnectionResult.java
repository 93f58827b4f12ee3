/*
 * Stand-in for Google Play services' ConnectionResult (Google+ sign-in is not rebuilt here): a
 * failed connection that offers no resolution.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ConnectionResult {

	public boolean hasResolution() {
		return false;
	}

	public void startResolutionForResult(Activity activity, int requestCode)
			throws IntentSender.SendIntentException {
	}
}
