/*
 * Stand-in for BugSense's crash reporting, a service that can't be had here: a session start is
 * only logged, and no report is sent.
 */
package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

public class BugSenseHandler {

	public static void initAndStartSession(Context context, String apiKey) {
		Log.i("BugSense", "session started for " + context.getClass().getSimpleName());
	}
}
