/*
 * Checks the videos screen: paging six items a page from the CMS replacement, the JsonCache maps
 * and the VideoDicBackup table as cache and offline store, the end of paging on an empty page,
 * DBControl's key rules, and the player's id extraction and layout. Its static helpers find the
 * grid, count and read rows, and cut the network; ShareTest and ClassifiedsAndCatalogueTest reuse
 * them.
 */
package com.norneto.korkmaz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norneto.helper.DBControl;
import com.norneto.helper.JsonCache;
import com.norneto.helper.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class VideosTest extends AppCase {

	/**
	 * Feed answer with one item; its title is filled in by String.format.
	 */
	static final String ONE_VIDEO = "{\"videos\":[{\"id\":\"9\",\"Title\":\"%s\",\"Image\":\"\",\"Url\":\"v9\"}]}";

	static Videos_Activity openVideos() {
		return open(R.id.videos_btn, Videos_Activity.class);
	}

	static GridView grid(Activity screen) {
		return (GridView) screen.findViewById(R.id.Image_gallary);
	}

	static int rows(Activity screen) {
		ListAdapter adapter = grid(screen).getAdapter();
		// No adapter counts as zero rows, so idleUntil can poll before the first answer.
		return adapter == null ? 0 : adapter.getCount();
	}

	static String title(Activity screen, int row) {
		View view = grid(screen).getAdapter().getView(row, null, grid(screen));
		return ((TextView) view.findViewById(R.id.Title)).getText().toString();
	}

	static void goOffline() {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network makes ConnectionDetector.checkAnyConnection report no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void videosShowPageOneOfTheFeedAndBackCloses() throws Exception {
		feed("videos_en", 8);
		Videos_Activity videos = openVideos();
		idleUntil(() -> rows(videos) == 6);
		assertEquals("videos_en 1", title(videos, 0));
		assertEquals("videos_en 6", title(videos, 5));
		// The loading text is cleared once the page is shown.
		assertEquals("", ((TextView) videos.findViewById(R.id.loadindtv)).getText().toString());
		ImageView header = (ImageView) videos.findViewById(R.id.cat_header_image);
		assertEquals(R.drawable.videospage, shadowOf(header.getDrawable()).getCreatedFromResId());
		videos.findViewById(R.id.back_btn).performClick();
		assertTrue(videos.isFinishing());
	}

	@Test
	public void pagesComeFromTheCacheElseTheNetworkWhichKeepsOneTableRowPerUrl() throws Exception {
		String page1 = Urls.videoEN + "1";
		// A cached page 1 is shown at once, without running the looper, so the cache is read
		// before any request.
		JsonCache.VideoDic.put(page1, String.format(ONE_VIDEO, "cached"));
		Videos_Activity cached = openVideos();
		assertEquals("cached", title(cached, 0));

		DBControl db = new DBControl(cached);
		// Counts 2 then 3 make each fetch's response differ, so the checks see the stored value
		// replaced; the single table row shows the key is updated rather than added again.
		for (int count = 2; count <= 3; count++) {
			// Clearing the in-memory map forces a network fetch.
			JsonCache.VideoDic.clear();
			feed("videos_en", count);
			Videos_Activity fetched = openVideos();
			final int expected = count;
			idleUntil(() -> rows(fetched) == expected);
			String response = JsonCache.VideoDic.get(page1);
			assertTrue(response.contains("videos_en " + count));
			assertEquals(response, JsonCache.VideoDicBackup.get(page1));
			assertEquals(response, db.selectdb(page1, "VideoDicBackup"));
			assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "VideoDicBackup",
					"key=?", new String[] { page1 }));
		}
	}

	@Test
	public void offlineShowsTheSavedRowOrNothing() {
		goOffline();
		Videos_Activity none = openVideos();
		// With no network and nothing saved, no adapter is set at all.
		assertNull(grid(none).getAdapter());

		// A row saved under the page-1 URL is then shown offline.
		new DBControl(none).insertvalues(Urls.videoEN + "1", String.format(ONE_VIDEO, "saved"),
				"VideoDicBackup");
		assertEquals("saved", title(openVideos(), 0));
	}

	@Test
	public void emptyPagesShowNoVideosAndEndThePaging() throws Exception {
		feed("videos_en", 0);
		Videos_Activity noVideos = openVideos();
		idleUntil(() -> JsonCache.VideoDic.containsKey(Urls.videoEN + "1"));
		// An empty videos array is still cached but sets no adapter.
		assertNull(grid(noVideos).getAdapter());
		assertEquals("", ((TextView) noVideos.findViewById(R.id.loadindtv)).getText().toString());

		feed("videos_en", 8);
		JsonCache.VideoDic.clear();
		Videos_Activity videos = openVideos();
		idleUntil(() -> rows(videos) == 6);
		// Selecting row 5, the last of page 1, loads page 2 for 8 rows; selecting row 7, the last,
		// asks for page 3, which is empty.
		grid(videos).setSelection(5);
		idleUntil(() -> rows(videos) == 8);
		grid(videos).setSelection(7);
		idleUntil(() -> JsonCache.VideoDic.containsKey(Urls.videoEN + "3"));
		// Scrolling away and back to the end must not ask again: the empty page 3 ended the
		// paging, so page 4 is never requested and the rows stay 8.
		grid(videos).setSelection(0);
		grid(videos).setSelection(7);
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertFalse(JsonCache.VideoDic.containsKey(Urls.videoEN + "4"));
		assertEquals(8, rows(videos));
	}

	@Test
	public void dbControlKeepsValuesByKey() {
		DBControl db = new DBControl(RuntimeEnvironment.getApplication());
		assertFalse(db.checkdb("k", "VideoDicBackup"));
		assertNull(db.selectdb("k", "VideoDicBackup"));
		// updateValues on a missing key inserts nothing, so checkdb stays false until
		// insertvalues.
		db.updateValues("k", "v0", "VideoDicBackup");
		assertFalse(db.checkdb("k", "VideoDicBackup"));
		db.insertvalues("k", "v1", "VideoDicBackup");
		assertTrue(db.checkdb("k", "VideoDicBackup"));
		db.updateValues("k", "v2", "VideoDicBackup");
		assertEquals("v2", db.selectdb("k", "VideoDicBackup"));
		assertNull(db.selectdb("other", "VideoDicBackup"));
	}

	@Test
	public void tappingAThumbnailPlaysThatVideoUntilBack() throws Exception {
		feed("videos_en", 1);
		Videos_Activity videos = openVideos();
		idleUntil(() -> rows(videos) == 1);
		grid(videos).getChildAt(0).findViewById(R.id.Grid_bg).performClick();
		VideoView_Activity player = next(videos, VideoView_Activity.class);
		// The player gets the row's Url as a one-element videokey array and shows it as the cued
		// id.
		assertArrayEquals(new String[] { "videos_en1" },
				player.getIntent().getStringArrayExtra("videokey"));
		assertEquals("videos_en1", ((TextView) player.findViewById(R.id.player)).getText().toString());
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(player.isFinishing());
	}

	@Test
	public void playerCuesTheEmbeddedIdAndLaysOutForFullscreenAndRotation() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoView_Activity.class)
				.putExtra("videokey", new String[] { "http://www.youtube.com/embed/abc" });
		ActivityController<VideoView_Activity> controller = Robolectric
				.buildActivity(VideoView_Activity.class, intent).setup();
		VideoView_Activity player = controller.get();
		View view = player.findViewById(R.id.player);
		// From an embed URL only the part after /embed/ is cued.
		assertEquals("abc", ((TextView) view).getText().toString());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

		// Fullscreen stretches the height to the parent; leaving it sets the width to match and
		// the height to wrap.
		player.onFullscreen(true);
		assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.height);
		player.onFullscreen(false);
		assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, params.height);
		// Landscape sets the width to 0, and the same activity instance stays, so the
		// configuration change is handled without recreation.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertEquals(0, params.width);
		assertEquals(player, controller.get());
	}
}
