/*
 * Tests the note generators of Algoritmes. The first test finds them by reflection and calls each
 * one 2000 times, checking that the first slot holds a note and that every slot is 0 or within the
 * constructor's range. The other tests replace the generator's Random with a fixed sequence of
 * draws to force the clashes and start positions those tests name.
 */
package nl.renrera.StarterTrainerLite;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlgoritmesTest {

	/** Every generator of one note array, kwartStijgend among them. */
	@Test
	public void generatorsKeepTheirNotesBetweenLaagsteAndHoogste() throws Exception {
		Algoritmes algoritmes = new Algoritmes(1, 18);
		int[] nootSelectie = new int[8];
		for (Method generator : Algoritmes.class.getMethods()) {
			// Keeps only public methods that take one parameter and return int[]. The same array
			// is passed to every generator.
			if (generator.getReturnType() != int[].class || generator.getParameterCount() != 1) {
				continue;
			}
			for (int keer = 0; keer < 2000; keer++) {
				generator.invoke(algoritmes, (Object) nootSelectie);
				// The first slot must always hold a note; later slots may be 0 for empty.
				assertTrue(generator.getName(), nootSelectie[0] != 0);
				for (int noot : nootSelectie) {
					assertTrue(generator.getName() + " gave " + noot, noot == 0 || (noot >= 1 && noot <= 18));
				}
			}
		}
	}

	/** random's clash steps at the top and the bottom of the range. */
	@Test
	public void randomMovesAClashingNoteInsideTheRange() {
		Algoritmes algoritmes = new Algoritmes(1, 18);
		for (int[] trekkingen : new int[][] {{17, 17, 17, 17}, {0, 17, 17, 0}, {0, 0, 0, 0}}) {
			// Each array lists, in order, the values nextInt returns. Equal values force
			// neighbouring notes to clash, and the test then requires them to differ and stay
			// within 1 to 18.
			algoritmes.generator = vasteTrekkingen(trekkingen);
			int[] nootSelectie = algoritmes.random(new int[8]);
			for (int i = 0; i < 4; i++) {
				assertTrue("random gave " + nootSelectie[i], nootSelectie[i] >= 1 && nootSelectie[i] <= 18);
				if (i > 0) {
					assertNotEquals(nootSelectie[i - 1], nootSelectie[i]);
				}
			}
		}
	}

	/** A start high in a range of 29 takes the downward tables; the third note draws their fifth entry. */
	@Test
	public void randomTonalStepsDownFromAHighStart() {
		Algoritmes algoritmes = new Algoritmes(1, 30);
		// Only four draws are supplied, so a fifth nextInt call would throw
		// ArrayIndexOutOfBoundsException.
		algoritmes.generator = vasteTrekkingen(new int[] {19, 3, 0, 4});
		int[] nootSelectie = algoritmes.randomTonal(new int[8]);
		assertTrue("randomTonal gave " + nootSelectie[2], nootSelectie[2] >= 1 && nootSelectie[2] <= 30);
	}

	/**
	 * Returns a Random whose nextInt(int) gives the listed values in order and ignores the bound.
	 * Other Random methods behave as usual.
	 */
	private static Random vasteTrekkingen(final int[] trekkingen) {
		return new Random() {
			private int volgende = 0;

			@Override
			public int nextInt(int grens) {
				return trekkingen[volgende++];
			}
		};
	}
}
