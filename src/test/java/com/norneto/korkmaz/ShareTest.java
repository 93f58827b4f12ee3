/*
 * Checks sharing from a videos row: Twitter through SocialAuthAdapter, given a sign-in answer code
 * by letSignIn; Google+ through a send intent started for a result; and Facebook, whose pending
 * post survives in saved state and is dropped when the login is cancelled after the activity is
 * recreated.
 */
package com.norneto.korkmaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.socialshare.helper.SocialAuthAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends AppCase {

	/**
	 * Share link built from the item Url "videos_en1" that feed("videos_en", 1) writes.
	 */
	static final String LINK = "http://www.youtube.com/watch?v=videos_en1";
	/**
	 * Bundle key under which the videos screen saves its pending Facebook action.
	 */
	static final String PENDING = "com.facebook.samples.hellofacebook:PendingAction";

	private Videos_Activity videosWithOneRow() throws Exception {
		feed("videos_en", 1);
		Videos_Activity videos = VideosTest.openVideos();
		idleUntil(() -> VideosTest.rows(videos) == 1);
		return videos;
	}

	private static void tap(Activity screen, int button) {
		VideosTest.grid(screen).getChildAt(0).findViewById(button).performClick();
	}

	/** Taps the row's Twitter button and gives the toast that ends the upload dialog. */
	private static String shareToTwitter(Videos_Activity videos) {
		tap(videos, R.id.twitter_btn);
		// The upload dialog keeps its message but is already closed when the tap returns, so the
		// latest toast holds the result.
		assertEquals("Uploading..", shadowOf(videos.pdialog).getMessage().toString());
		assertFalse(videos.pdialog.isShowing());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void twitterShareSignsInAndPostsTheVideoLink() throws Exception {
		SocialAuthAdapter.letSignIn(200);
		assertEquals("Successfully posted on twitter", shareToTwitter(videosWithOneRow()));
		// The first SocialAuth log entry holds the posted status; the link is followed by a space
		// and more text, so only the prefix is checked.
		String posted = ShadowLog.getLogsForTag("SocialAuth").get(0).msg;
		assertTrue(posted, posted.startsWith("twitter status: Look at this video :" + LINK + " "));
	}

	@Test
	public void twitterAnswersDecideTheToast() throws Exception {
		Videos_Activity videos = videosWithOneRow();
		// With no sign-in code set, which resetApp leaves as null, the post fails.
		assertEquals("Message post failed", shareToTwitter(videos));
		// 201 and 204 count as success like 200, while 403 gives the not-posted toast; the same
		// screen is reused for every code.
		for (int code : new int[] { 201, 204 }) {
			SocialAuthAdapter.letSignIn(code);
			assertEquals("Successfully posted on twitter", shareToTwitter(videos));
		}
		SocialAuthAdapter.letSignIn(403);
		assertEquals("Message not posted ontwitter", shareToTwitter(videos));
	}

	@Test
	public void googlePlusShareStartsTheShareIntentForAResult() throws Exception {
		Videos_Activity videos = videosWithOneRow();
		tap(videos, R.id.google_btn);
		Intent share = shadowOf(videos).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("See this video :" + LINK, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void facebookShareKeepsThePostPendingAndOpensTheLogin() throws Exception {
		Videos_Activity videos = videosWithOneRow();
		tap(videos, R.id.facebook_fb);
		ShadowActivity.IntentForResult login = shadowOf(videos).getNextStartedActivityForResult();
		assertEquals("com.facebook.LoginActivity", login.intent.getComponent().getClassName());
		Bundle state = new Bundle();
		videos.onSaveInstanceState(state);
		// Saved state shows the post was kept pending while the login activity runs.
		assertEquals("POST_STATUS_UPDATE", state.getString(PENDING));
	}

	@Test
	public void cancelledFacebookLoginAfterRecreationDropsThePendingPost() throws Exception {
		feed("videos_en", 1);
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.videos_btn).performClick();
		ActivityController<Videos_Activity> controller = Robolectric.buildActivity(
				Videos_Activity.class, shadowOf(home).getNextStartedActivity()).setup();
		idleUntil(() -> VideosTest.rows(controller.get()) == 1);
		tap(controller.get(), R.id.facebook_fb);
		int requestCode = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;

		// The login result is delivered to the recreated instance, as after a configuration
		// change.
		Videos_Activity recreated = controller.recreate().get();
		recreated.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// The alert must be built on the recreated activity, not on the destroyed one that started
		// the login.
		assertEquals(recreated, ((ContextWrapper) alert.getContext()).getBaseContext());
		assertEquals(recreated.getString(R.string.cancelled), shadowOf(alert).getTitle().toString());
		assertEquals(recreated.getString(R.string.permission_not_granted),
				shadowOf(alert).getMessage().toString());
		Bundle state = new Bundle();
		recreated.onSaveInstanceState(state);
		// After the cancelled login the pending action is reset to NONE.
		assertEquals("NONE", state.getString(PENDING));
	}
}
