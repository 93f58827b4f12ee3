/*
 * Stand-in for SocialAuth's sign-in callbacks (Twitter sign-in is not rebuilt here).
 */
package com.socialshare.helper;

import android.os.Bundle;

public interface DialogListener {

	void onComplete(Bundle values);

	void onError(SocialAuthError error);

	void onCancel();

	void onBack();
}
