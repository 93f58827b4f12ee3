package com.norneto.korkmaz;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.Session;
import com.norneto.helper.CommonData;
import com.norneto.helper.JsonCache;
import com.norneto.helper.Urls;
import com.socialshare.helper.SocialAuthAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cms.CmsServer;

/**
 * Runs each test on a fresh CMS replacement over data that the test writes, with the app's static
 * state reset, as a new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	protected CmsServer cms;

	@Before
	public void resetApp() throws IOException {
		JsonCache.VideoDic.clear();
		JsonCache.VideoDicBackup.clear();
		CommonData.list_of_videos = "";
		Urls.language = "en";
		SocialAuthAdapter.letSignIn(null);
		Session.setActiveSession(null);
		cms = new CmsServer(data.getRoot());
		cms.pointUrls();
	}

	@After
	public void stopCms() {
		cms.stop();
	}

	/** Writes the data file of a feed (e.g. "videos_en") holding count items. */
	protected void feed(String name, int count) throws IOException {
		StringBuilder lines = new StringBuilder();
		for (int i = 1; i <= count; i++) {
			lines.append("{\"id\":\"" + i + "\",\"Title\":\"" + name + " " + i
					+ "\",\"Image\":\"$HOST/" + name + ".png\",\"Url\":\"" + name + i + "\"}\n");
		}
		Files.write(new File(data.getRoot(), name + ".txt").toPath(), lines.toString().getBytes(UTF_8));
	}

	/** Runs the main looper until the condition holds, as the app's network answers arrive. */
	protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Opens a screen from home through its button, as a person would. */
	protected static <T extends Activity> T open(int button, Class<T> screen) {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(button).performClick();
		return next(home, screen);
	}

	/** Starts the screen that this one started last, as Android would, checking its class. */
	protected static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
