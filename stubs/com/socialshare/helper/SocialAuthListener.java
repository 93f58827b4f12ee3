/*
 * Stand-in for SocialAuth's result callbacks (Twitter sign-in is not rebuilt here).
 */
package com.socialshare.helper;

public interface SocialAuthListener<T> {

	void onExecute(String provider, T t);

	void onError(SocialAuthError error);
}
