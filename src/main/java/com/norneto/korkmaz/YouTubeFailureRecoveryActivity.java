package com.norneto.korkmaz;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base for a screen that plays a video through a YouTube player; the screen names its player's
 * provider and takes the player's initialization results.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();

	/**
	 * A player that fails to start tells the user why, instead of staying blank.
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult result) {
		Toast.makeText(this, "The video player could not start: " + result, Toast.LENGTH_LONG).show();
	}
}
