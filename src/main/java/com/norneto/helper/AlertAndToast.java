package com.norneto.helper;

import android.app.AlertDialog;
import android.content.Context;

public class AlertAndToast {

	/**
	 * Shows an alert with this title and message and one button, which closes it.
	 */
	public static void AlertWithTitle(String message, String title, Context context, String button) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(button, null)
				.show();
	}
}
