/*
 * Stand-in for Google Play services' PlusClient. Google+ sign-in is a service that is not rebuilt
 * here, so connect always reports a failed connection, with no resolution, to the listener, and
 * disconnect does nothing.
 */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient {

	private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

	private PlusClient(GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.failedListener = failedListener;
	}

	public void connect() {
		failedListener.onConnectionFailed(new ConnectionResult());
	}

	public void disconnect() {
	}

	public static class Builder {

		private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

		public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
				GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
			this.failedListener = failedListener;
		}

		public Builder setVisibleActivities(String... activities) {
			return this;
		}

		public PlusClient build() {
			return new PlusClient(failedListener);
		}
	}
}
