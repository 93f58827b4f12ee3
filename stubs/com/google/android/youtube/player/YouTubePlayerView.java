/*
 * Stand-in for the YouTube player view (the player is not served here). It is a plain view:
 * initialize hands the listener a player at once, and that player shows the id of the cued video
 * as the view's text instead of playing it.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void addFullscreenControlFlag(int flag) {
			}

			@Override
			public void setOnFullscreenListener(OnFullscreenListener fullscreenListener) {
			}

			@Override
			public void cueVideo(String videoId) {
				setText(videoId);
			}
		}, false);
	}
}
