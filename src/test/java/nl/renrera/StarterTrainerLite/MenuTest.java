/*
 * Starts the beginner and advanced menus as their launcher entries. It checks that each exercise
 * button stores its number in Globals and starts IntonationTrainerActivity, and that the test and
 * practice buttons set the mode. It also checks that the survey is offered only by the beginner
 * menu, and not once the betaald preference is true. The survey is detected through the line
 * PollFish.initWith logs under the tag PollFish, read from ShadowLog.
 */
package nl.renrera.StarterTrainerLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import nl.renrera.IntonationTrainerStarterLite.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void beginnerMenuStoresEachExerciseAndOffersTheSurvey() {
		Activity menu = startMenu(BeginnerScreen.class, 1);
		kiesElkeOefening(menu, new int[][] {{R.id.enkeleToon, 1}, {R.id.secundesStijgendDalend, 2},
				{R.id.scaleUp, 23}, {R.id.scaleDown, 24}, {R.id.enkeleToonBeperktbereik, 25},
				{R.id.secundesStijgendDalendBeperktBereik, 26}});
		// Exactly one line means initWith ran once while the menu started, and the line must name
		// the MIDDLE_RIGHT position.
		assertEquals(1, ShadowLog.getLogsForTag("PollFish").size());
		assertTrue(ShadowLog.getLogsForTag("PollFish").get(0).msg.contains("MIDDLE_RIGHT"));
	}

	@Test
	public void advancedMenuStoresEachExercise() {
		// The advanced menu stores 15 on start, the number of its triad exercise.
		Activity menu = startMenu(AdvancedScreen.class, 15);
		kiesElkeOefening(menu, new int[][] {{R.id.randomTonal, 9}, {R.id.chromatischStijgendDalend, 12},
				{R.id.diminished, 13}, {R.id.augmented, 14}, {R.id.drieklankenOmkeringenStijgendDalend, 15}});
		assertTrue(ShadowLog.getLogsForTag("PollFish").isEmpty());
	}

	@Test
	public void paidBeginnerGetsNoSurvey() {
		// commit writes synchronously, so the preference is already set when the menu starts
		// below.
		RuntimeEnvironment.getApplication().getSharedPreferences("baumwolle_prefs", Activity.MODE_PRIVATE)
				.edit().putBoolean("betaald", true).commit();
		startMenu(BeginnerScreen.class, 1);
		assertTrue(ShadowLog.getLogsForTag("PollFish").isEmpty());
	}

	/** Starts the menu as its launcher entry does; it stores its own algorithm and mode 0. */
	private Activity startMenu(Class<? extends Activity> scherm, int algoritme) {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<String> starts = new ArrayList<>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			starts.add(info.activityInfo.name);
		}
		// The test starts the menu the way its launcher entry does, so the menu must be listed as
		// one in the manifest.
		assertTrue(starts.contains(scherm.getName()));
		// setup runs the lifecycle up to resume, so whatever the menu does on start, such as
		// storing its exercise number, has already happened.
		Activity menu = Robolectric.buildActivity(scherm, new Intent(launcher).setClassName(
				RuntimeEnvironment.getApplication(), scherm.getName())).setup().get();
		Globals g = (Globals) menu.getApplication();
		assertEquals(algoritme, g.getAlgoritme());
		assertEquals(0, g.getMode());
		return menu;
	}

	/** Each button stores its number and opens the trainer; the mode buttons store 1 and 0. */
	private void kiesElkeOefening(Activity menu, int[][] knoppen) {
		Globals g = (Globals) menu.getApplication();
		for (int[] knop : knoppen) {
			// performClick runs the listener synchronously, so Globals is updated before the
			// assert.
			menu.findViewById(knop[0]).performClick();
			assertEquals(knop[1], g.getAlgoritme());
			assertEquals(IntonationTrainerActivity.class.getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// Clicking test and then practice shows that each button writes its own value, because the
		// mode changes both times.
		menu.findViewById(R.id.test).performClick();
		assertEquals(1, g.getMode());
		menu.findViewById(R.id.practice).performClick();
		assertEquals(0, g.getMode());
	}
}
