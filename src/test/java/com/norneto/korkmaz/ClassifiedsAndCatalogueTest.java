/*
 * Checks the classifieds and catalogue screens end to end against the CMS replacement: the
 * classifieds grid through Ilanlar_Adapter with its image dialog and share, the catalogue's first
 * page and row dialog, and that the Turkish language sends all three screens to their Turkish
 * feeds.
 */
package com.norneto.korkmaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.norneto.helper.Urls;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClassifiedsAndCatalogueTest extends AppCase {

	@Test
	public void classifiedsShowTheFeedAndAnImageTapShowsThatAd() throws Exception {
		// The ad's image is copied into the data folder so the dialog's image request gets a real
		// file; the server answers 404 for a missing file and the drawable would stay null.
		Files.copy(Paths.get("stubs/cms/data/ad.png"), new File(data.getRoot(), "ad.png").toPath());
		Files.write(new File(data.getRoot(), "classifieds_en.txt").toPath(),
				"{\"id\":\"1\",\"Title\":\"sale\",\"Image\":\"$HOST/ad.png\",\"Url\":\"$HOST/ad.png\"}\n"
						.getBytes("UTF-8"));
		Ilanlar_Activity ilanlar = open(R.id.ilanlar_btn, Ilanlar_Activity.class);
		idleUntil(() -> VideosTest.rows(ilanlar) == 1);
		ListAdapter adapter = VideosTest.grid(ilanlar).getAdapter();
		assertTrue(adapter instanceof Ilanlar_Adapter);
		assertEquals("sale", VideosTest.title(ilanlar, 0));

		VideosTest.grid(ilanlar).getChildAt(0).findViewById(R.id.Grid_bg).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView image = (ImageView) dialog.findViewById(R.id.dialog_img);
		// The image loads asynchronously, so the looper runs until the drawable is set.
		idleUntil(() -> image.getDrawable() != null);
		dialog.findViewById(R.id.close_btn).performClick();
		assertFalse(dialog.isShowing());

		VideosTest.grid(ilanlar).getChildAt(0).findViewById(R.id.google_btn).performClick();
		Intent share = shadowOf(ilanlar).getNextStartedActivityForResult().intent;
		// The share text keeps the YouTube watch prefix even for a classifieds Url; with $HOST
		// replaced, the Url is the server address plus /ad.png.
		assertEquals("See this video :http://www.youtube.com/watch?v=" + cms.address() + "/ad.png",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void catalogueShowsPageOneAndARowOpensItsDialog() throws Exception {
		feed("catalogue_en", 8);
		Katalog_Activity katalog = open(R.id.katalog_btn, Katalog_Activity.class);
		GridView grid = katalog.Image_view;
		idleUntil(() -> grid.getAdapter() != null);
		// Eight items are written but the server pages six at a time, so page 1 holds items 1 to 6
		// and the last row, index 5, is "catalogue_en 6".
		assertEquals(6, grid.getAdapter().getCount());
		TextView title = (TextView) grid.getAdapter().getView(5, null, grid).findViewById(R.id.Title);
		assertEquals("catalogue_en 6", title.getText().toString());

		grid.getChildAt(0).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView image = (ImageView) dialog.findViewById(R.id.dialog_img);
		// The dialog shows the img drawable resource, not the row's own image.
		assertEquals(R.drawable.img, shadowOf(image.getDrawable()).getCreatedFromResId());
		dialog.findViewById(R.id.close_btn).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void turkishScreensTakeTheTurkishFeeds() throws Exception {
		// Set before any screen opens, so each one picks its tr feed as it starts.
		Urls.language = "tr";
		feed("videos_tr", 1);
		feed("classifieds_tr", 1);
		feed("catalogue_tr", 1);
		Videos_Activity videos = open(R.id.videos_btn, Videos_Activity.class);
		ImageView header = (ImageView) videos.findViewById(R.id.cat_header_image);
		// The Turkish videos header is videolartext, where English uses videospage.
		assertEquals(R.drawable.videolartext, shadowOf(header.getDrawable()).getCreatedFromResId());
		Ilanlar_Activity ilanlar = open(R.id.ilanlar_btn, Ilanlar_Activity.class);
		Katalog_Activity katalog = open(R.id.katalog_btn, Katalog_Activity.class);
		idleUntil(() -> VideosTest.rows(videos) == 1 && VideosTest.rows(ilanlar) == 1
				&& katalog.Image_view.getAdapter() != null);
		assertEquals("videos_tr 1", VideosTest.title(videos, 0));
		assertEquals("classifieds_tr 1", VideosTest.title(ilanlar, 0));
		TextView title = (TextView) katalog.Image_view.getAdapter()
				.getView(0, null, katalog.Image_view).findViewById(R.id.Title);
		assertEquals("catalogue_tr 1", title.getText().toString());
	}
}
