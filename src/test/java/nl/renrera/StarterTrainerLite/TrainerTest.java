/*
 * Plays whole trainer rounds under Robolectric with fake audio. ShadowAudioTrack hands over the
 * bytes that were played, and zingTerug collects them and feeds them back through
 * ShadowAudioRecord as the microphone. Tests that skip zingTerug expect the recorder to give
 * silence. startTrainer goes through a real menu so Globals is set as in the app. speelRonde
 * drives the worker thread by idling the main looper until the start button is enabled again.
 */
package nl.renrera.StarterTrainerLite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import nl.renrera.IntonationTrainerStarterLite.R;

@RunWith(RobolectricTestRunner.class)
public class TrainerTest {
	/**
	 * Collects every byte written to an AudioTrack in this test, across rounds; zingTerug's source
	 * reads it from the start.
	 */
	private final ByteArrayOutputStream gespeeld = new ByteArrayOutputStream();

	@Test
	public void practiceRoundSungBackShowsEveryNoteRight() {
		zingTerug();
		String uitslag = speelRonde(startTrainer(AdvancedScreen.class, R.id.drieklankenOmkeringenStijgendDalend, false));
		for (int noot = 1; noot <= 3; noot++) {
			// The expected texts are the English string resources. "right" appears only for
			// deviation 0.
			assertTrue(uitslag, uitslag.contains("Note " + noot + ": right"));
		}
		assertTrue(uitslag, uitslag.contains("Stability: 100%\nContour: 100%"));
		// Three notes of 35280 samples at 2 bytes each: 3 * 2 * 35280 = 211680 bytes.
		assertEquals(3 * 2 * IntonationTrainerActivity.SAMPLERATE * 8 / 10, gespeeld.size());
	}

	@Test
	public void silenceShowsTheNoteNotSung() {
		String uitslag = speelRonde(startTrainer(BeginnerScreen.class, R.id.enkeleToon, false));
		// In silence every block gives 0 Hz, so the note gets 99. Stability is 0, and contour with
		// one note is 1.
		assertEquals("Note 1: not sung\nStability: 0%\nContour: 100%", uitslag);
	}

	@Test
	public void testRoundsKeepARunningScore() {
		IntonationTrainerActivity trainer = startTrainer(BeginnerScreen.class, R.id.secundesStijgendDalend, true);
		zingTerug();
		assertEquals("Score: 1 of 1 rounds right", speelRonde(trainer));
		// Back to silence, so the second round has no notes right and the score becomes 1 of 2.
		ShadowAudioRecord.clearSource();
		assertEquals("Score: 1 of 2 rounds right", speelRonde(trainer));
	}

	@Test
	public void scaleTakesOneStepARound() {
		IntonationTrainerActivity trainer = startTrainer(BeginnerScreen.class, R.id.scaleUp, false);
		int[] stappen = new int[9];
		for (int ronde = 0; ronde < 9; ronde++) {
			speelRonde(trainer);
			// The ninth value wraps back to 4 because counter runs modulo 8.
			stappen[ronde] = trainer.nootSelectie[0];
		}
		assertArrayEquals(new int[] {4, 6, 8, 9, 11, 13, 15, 16, 4}, stappen);
	}

	@Test
	public void roundWithoutMicrophoneSaysSo() {
		IntonationTrainerActivity trainer = startTrainer(BeginnerScreen.class, R.id.enkeleToon, false);
		// The permission is denied after onCreate, so only ronde's check sees it. ronde returns
		// before playing or recording.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		String uitslag = speelRonde(trainer);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.geen_microfoon), uitslag);
	}

	/** Picks the exercise (and test mode) on a menu and starts the trainer with the menu's intent. */
	private IntonationTrainerActivity startTrainer(Class<? extends Activity> scherm, int knop, boolean toets) {
		// Granted first, so onCreate does not request the permission.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		Activity menu = Robolectric.buildActivity(scherm).setup().get();
		if (toets) {
			// Both mode and exercise are stored in Globals before the trainer's onCreate reads
			// them below.
			menu.findViewById(R.id.test).performClick();
		}
		menu.findViewById(knop).performClick();
		return Robolectric.buildActivity(IntonationTrainerActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** The microphone hears what the trainer played, sample for sample, then silence. */
	private void zingTerug() {
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> gespeeld.write(data, 0, data.length));
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			int positie = 0;

			@Override
			public int readInShortArray(short[] blok, int begin, int lengte, boolean blocking) {
				byte[] geluid = gespeeld.toByteArray();
				for (int i = 0; i < lengte; i++, positie += 2) {
					blok[begin + i] = positie + 1 < geluid.length
							? (short) ((geluid[positie] & 0xff) | (geluid[positie + 1] << 8)) : 0;
				}
				return lengte;
			}
		});
	}

	/** Presses start and waits until the round has shown its result and the button is on again. */
	private String speelRonde(IntonationTrainerActivity trainer) {
		trainer.start.performClick();
		// onClick disables the button synchronously, before the worker thread starts.
		assertTrue(!trainer.start.isEnabled());
		long einde = System.currentTimeMillis() + 30000;
		// Idling the main looper runs the task the worker posted with runOnUiThread. The loop
		// gives up after 30 s of wall time.
		while (!trainer.start.isEnabled() && System.currentTimeMillis() < einde) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
		assertTrue(trainer.start.isEnabled());
		return trainer.resultaat.getText().toString();
	}
}
