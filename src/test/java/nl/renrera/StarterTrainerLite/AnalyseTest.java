/*
 * Checks Analyse on hand-made inputs, using the same position-to-frequency table as the trainer.
 * It covers grouping block frequencies into notes, the deviation per note (with 99 for a note not
 * sung), and the contour and stability ratios.
 */
package nl.renrera.StarterTrainerLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyseTest {
	private final Analyse analyse = new Analyse();
	private final double[] sampleFreqenties = new double[19];

	public AnalyseTest() {
		for (int p = 1; p < sampleFreqenties.length; p++) {
			sampleFreqenties[p] = 220 * Math.pow(2, (p - 1) / 12.0);
		}
	}

	@Test
	public void frequentiesPerNootGroupsAndAveragesNotesOfMoreThanThreeBlocks() {
		// Zeros separate the notes: 218, 220, 222, 220 averages to 220, and 330, 330, 331, 329
		// averages to 330.
		double[] noten = analyse.frequentiesPerNoot(new int[] {0, 218, 220, 222, 220, 0, 330, 330, 331, 329, 0, 440, 440, 0});
		assertEquals(220, noten[0], 0.001);
		assertEquals(330, noten[1], 0.001);
		// two blocks of 440 are too few to count as a note
		assertTrue(Double.isNaN(noten[2]));
		// nine notes of four blocks: the first eight are kept
		int[] negenNoten = new int[38];
		for (int i = 1; i < 37; i++) {
			// This gives nine notes of four blocks each, from 220 to 460 Hz in steps of 30, with
			// zeros only at the ends. The eighth note is 220 + 30 * 7 = 430.
			negenNoten[i] = 220 + 30 * ((i - 1) / 4);
		}
		noten = analyse.frequentiesPerNoot(negenNoten);
		assertEquals(8, noten.length);
		assertEquals(430, noten[7], 0.001);
	}

	@Test
	public void afstandOpdrachtGezongenFoldsOctavesAndMarksMissingNotes() {
		int[] nootSelectie = {1, 13, 5, 4, 0, 0, 0, 0};
		double[] gezongen = {440, 221, 0, 280, 0, 0, 0, 0};
		// Position 1 is 220 Hz, so 440 is an octave up and still counts 0. Position 13 is 440 Hz,
		// and 221 also gives 0. A sung 0 gives 99. Position 4 is about 261.6 Hz, and 280 lies
		// nearer 277.2 Hz, one semitone higher.
		int[][] afstanden = analyse.afstandOpdrachtGezongen(gezongen, nootSelectie, sampleFreqenties, 0);
		assertEquals(0, afstanden[0][0]);
		assertEquals(0, afstanden[0][1]);
		assertEquals(99, afstanden[0][2]);
		assertEquals(1, afstanden[0][3]);
	}

	@Test
	public void contourRatioCountsStepsInTheGivenDirection() {
		int[] eenNoot = {5, 0, 0, 0, 0, 0, 0, 0};
		// A single note has no steps and gives 1.
		assertEquals(1, analyse.contourRatio(new double[] {277, 0, 0, 0, 0, 0, 0, 0}, eenNoot, sampleFreqenties), 0);
		int[] drieNoten = {1, 5, 3, 0, 0, 0, 0, 0};
		// Positions 1, 5, 3 go up and then down, while 220, 277, 300 go up twice. One of the two
		// steps matches, giving 0.5.
		assertEquals(0.5, analyse.contourRatio(new double[] {220, 277, 300, 0, 0, 0, 0, 0}, drieNoten, sampleFreqenties), 0);
	}

	@Test
	public void stabiliteitsRatioDividesTheSmallerCountByTheLarger() {
		int[] tweeNoten = {1, 5, 0, 0, 0, 0, 0, 0};
		// Two notes are asked for. One sung note gives 1/2, and three sung notes give 2/3.
		assertEquals(0.5, analyse.stabiliteitsRatio(new double[] {220, 0, 0, 0, 0, 0, 0, 0}, tweeNoten), 0);
		assertEquals(2 / 3.0, analyse.stabiliteitsRatio(new double[] {220, 277, 300, 0, 0, 0, 0, 0}, tweeNoten), 1e-9);
	}
}
