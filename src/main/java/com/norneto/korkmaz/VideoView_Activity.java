/*
 * Plays one YouTube video whose URL arrives with the starting intent. onCreate reads the URL and
 * starts asynchronous player initialization. On success the player is cued with the video id, and
 * fullscreen changes are routed to doLayout, which also reruns on configuration changes.
 * Initialization failures go to the failure-recovery base class, and Back closes the screen.
 */
package com.norneto.korkmaz;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.Arrays;
import java.util.List;

public class VideoView_Activity extends YouTubeFailureRecoveryActivity implements View.OnClickListener,
		YouTubePlayer.OnFullscreenListener {

	String VideoUrl;
	ImageView player_image;
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
	
	private static SharedPreferences mSharedPreferences;
	String idv;
	private YouTubePlayer player;
	private YouTubePlayerView playerView;

	private boolean fullscreen;
	String[] Detail;

	private boolean intenview = false;
	WebView webview;
	boolean video_play = false;
	Boolean isConnection = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		if (savedInstanceState != null)
			video_play = savedInstanceState.getBoolean("videoplaye");
		System.out.println("  VIDEO URL ="+VideoUrl);
		// The starting intent must carry a String array under "videokey" with the URL at index 0;
		// missing extras or an empty array fail here.
		Detail = getIntent().getExtras().getStringArray("videokey");
		VideoUrl = Detail[0];

		System.out.println("  VIDEO URL ="+VideoUrl);

		initVariables();
	}

	private void initVariables() {
		playerView = (YouTubePlayerView) findViewById(R.id.player );
		// The result arrives later in onInitializationSuccess or onInitializationFailure.
		playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();

	}

	@Override
	public void onClick(View v)
	{

	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult result) {
		super.onInitializationFailure(provider, result);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer youTubePlayer, boolean wasRestored) {
		Log.i("VideoUrl", VideoUrl);
		player = youTubePlayer;
		// With the custom-layout flag the player leaves fullscreen layout to the app, which
		// applies it in onFullscreen.
		player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
		player.setOnFullscreenListener(this);
		// Cues only on a fresh player, since a restored one keeps its video; cueing loads without
		// starting playback. Example: the embed prefix followed by abc123 leaves the id abc123,
		// and a URL without that prefix passes through unchanged.
		if (!wasRestored) {
			player.cueVideo(VideoUrl.replace("http://www.youtube.com/embed/",""));
			Log.i("VideoUrl", VideoUrl.replace("http://www.youtube.com/embed/",""));
		}
	}
	
	@Override
	protected void onRestart()
	{
		super.onRestart();

	}

	/**
	 * Fullscreen fills the parent. Otherwise landscape sets width 0 and portrait fills the width,
	 * both with wrapped height.
	 */
	private void doLayout() {
		RelativeLayout.LayoutParams playerParams =
		(RelativeLayout.LayoutParams) playerView.getLayoutParams();
		if (fullscreen) {
		// In fullscreen the player is laid out across the whole screen.
		playerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		playerParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
		} else {

		if (getResources().getConfiguration().orientation ==
		Configuration.ORIENTATION_LANDSCAPE) {
			
			Log.i("weight", "1");
			playerParams.width = 0;
			playerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		} else {
			Log.i("weight", "0");
			playerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			playerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		}
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();

	}

	@Override
	public void onFullscreen(boolean flag)
	{
		// Stored before doLayout, which reads it to choose the layout.
		fullscreen = flag;
		doLayout();
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider()
	{
	return playerView;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	super.onConfigurationChanged(newConfig);
	doLayout();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event finishes the activity; key repeats and other keys go to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	

}
