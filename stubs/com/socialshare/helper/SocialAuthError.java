/*
 * Stand-in for SocialAuth's error (Twitter sign-in is not rebuilt here).
 */
package com.socialshare.helper;

public class SocialAuthError extends Exception {

	public SocialAuthError(String message) {
		super(message);
	}
}
