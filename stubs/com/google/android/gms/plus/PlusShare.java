/*
 * Stand-in for Google Play services' PlusShare: the builder makes a plain ACTION_SEND intent of
 * the given type carrying the given text.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;

public class PlusShare {

	public static class Builder {

		private final Intent intent = new Intent(Intent.ACTION_SEND);

		public Builder(Activity activity) {
		}

		public Builder setText(CharSequence text) {
			intent.putExtra(Intent.EXTRA_TEXT, text);
			return this;
		}

		public Builder setType(String mimeType) {
			intent.setType(mimeType);
			return this;
		}

		public Intent getIntent() {
			return intent;
		}
	}
}
