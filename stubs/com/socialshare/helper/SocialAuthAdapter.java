/*
 * Stand-in for SocialAuth's adapter. Twitter sign-in is a service that is not rebuilt here, so
 * authorize reports an error unless a test's own call to letSignIn has let it sign in. Signed in,
 * it reports the provider's name under "provider", and updateStatus logs the status and answers
 * with the status code that the test's call gave. Nothing reaches Twitter.
 */
package com.socialshare.helper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public class SocialAuthAdapter {

	public enum Provider {
		TWITTER
	}

	/** Null refuses every sign-in; otherwise the code that updateStatus answers with. */
	private static Integer statusCode;

	private final DialogListener listener;
	private String providerName;

	public SocialAuthAdapter(DialogListener listener) {
		this.listener = listener;
	}

	/** For a test only: null refuses sign-in, a status code lets it sign in. */
	public static void letSignIn(Integer code) {
		statusCode = code;
	}

	public void addProvider(Provider provider, int logo) {
	}

	public void addCallBack(Provider provider, String callbackUrl) {
	}

	public void authorize(Context context, Provider provider) {
		if (statusCode == null) {
			listener.onError(new SocialAuthError("sign-in refused"));
			return;
		}
		providerName = provider.name().toLowerCase(Locale.ROOT);
		Bundle values = new Bundle();
		values.putString("provider", providerName);
		listener.onComplete(values);
	}

	public void updateStatus(String message, SocialAuthListener<Integer> resultListener,
			boolean shareToAll) {
		Log.i("SocialAuth", providerName + " status: " + message);
		resultListener.onExecute(providerName, statusCode);
	}
}
