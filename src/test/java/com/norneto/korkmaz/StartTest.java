/*
 * Checks the start path: the splash screen's timer and first-run flag, back during the splash, the
 * instructions' close button, each home button's target and the language screen's two images.
 */
package com.norneto.korkmaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norneto.helper.Urls;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppCase {

	/** Launches the splash screen and runs its timer to the end. */
	private flashscreen launch() {
		// An empty language lets the test see the splash set the default "en".
		Urls.language = "";
		flashscreen splash = Robolectric.buildActivity(flashscreen.class).setup().get();
		// Running to 2900 ms and then 100 ms more pins the timer at three seconds: nothing is
		// started before it, and the splash is finishing after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
		assertEquals("en", Urls.language);
		return splash;
	}

	@Test
	public void firstRunOpensTheInstructionsAndLaterRunsOpenHome() {
		flashscreen first = launch();
		// The first run stores InstOver as "true", so the second launch skips the instructions and
		// opens home.
		assertEquals("true", flashscreen.getDefaults("InstOver", first));
		next(first, Instruction_Activity.class);
		next(launch(), Home_Activity.class);
	}

	@Test
	public void backDuringTheSplashOpensNothing() {
		ActivityController<flashscreen> splash = Robolectric.buildActivity(flashscreen.class).setup();
		splash.get().onBackPressed();
		// Destroying the splash after back must keep its timer from starting a screen once three
		// seconds pass, and from setting InstOver.
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		assertNull(flashscreen.getDefaults("InstOver", splash.get()));
	}

	@Test
	public void instructionsCloseButtonOpensHome() {
		Instruction_Activity instructions = Robolectric.buildActivity(Instruction_Activity.class)
				.setup().get();
		instructions.findViewById(R.id.closebtn).performClick();
		next(instructions, Home_Activity.class);
	}

	@Test
	public void homeButtonsOpenEachScreen() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		// language_btn is left out here; the last test opens it.
		int[] buttons = { R.id.videos_btn, R.id.ilanlar_btn, R.id.katalog_btn, R.id.web_btn };
		Class<?>[] screens = { Videos_Activity.class, Ilanlar_Activity.class,
				Katalog_Activity.class, WebView_Activity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void languageImagesSetTheLanguageAndOpenTheInstructions() {
		Launch_Screen_Activity language = open(R.id.language_btn, Launch_Screen_Activity.class);
		// Each image sets the language before opening the instructions.
		language.findViewById(R.id.turkce).performClick();
		assertEquals("tr", Urls.language);
		next(language, Instruction_Activity.class);
		language.findViewById(R.id.ingilcze).performClick();
		assertEquals("en", Urls.language);
		next(language, Instruction_Activity.class);
	}
}
