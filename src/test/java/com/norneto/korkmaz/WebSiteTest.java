/*
 * Checks the web screen: online it loads the brands page and back closes it; offline it loads
 * nothing and shows the network alert instead.
 */
package com.norneto.korkmaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class WebSiteTest extends AppCase {

	@Test
	public void webSiteLoadsTheBrandsPageAndBackCloses() {
		WebView_Activity web = open(R.id.web_btn, WebView_Activity.class);
		WebView page = (WebView) web.findViewById(R.id.web_view);
		// The page URL is fixed, not one of the feed URLs pointed at the CMS replacement.
		assertEquals("http://www.homeware.example", shadowOf(page).getLastLoadedUrl());
		web.findViewById(R.id.back_btn).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void offlineWebSiteShowsTheNetworkAlertInstead() {
		VideosTest.goOffline();
		WebView_Activity web = open(R.id.web_btn, WebView_Activity.class);
		// Offline the WebView never loads, so its last loaded URL stays null.
		assertNull(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		// The title, the message and a single positive "ok" button are fixed strings.
		assertEquals("sorry", shadowOf(alert).getTitle().toString());
		assertEquals("please check your network connection", shadowOf(alert).getMessage().toString());
		assertEquals("ok", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}
}
