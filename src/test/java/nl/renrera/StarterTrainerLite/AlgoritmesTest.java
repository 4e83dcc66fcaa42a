package nl.renrera.StarterTrainerLite;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlgoritmesTest {

	/** Every generator of one note array, kwartStijgend among them; random's clash steps may leave the range. */
	@Test
	public void generatorsKeepTheirNotesBetweenLaagsteAndHoogste() throws Exception {
		Algoritmes algoritmes = new Algoritmes(1, 18);
		int[] nootSelectie = new int[8];
		for (Method generator : Algoritmes.class.getMethods()) {
			if (generator.getReturnType() != int[].class || generator.getParameterCount() != 1
					|| generator.getName().equals("random")) {
				continue;
			}
			for (int keer = 0; keer < 2000; keer++) {
				generator.invoke(algoritmes, (Object) nootSelectie);
				assertTrue(generator.getName(), nootSelectie[0] != 0);
				for (int noot : nootSelectie) {
					assertTrue(generator.getName() + " gave " + noot, noot == 0 || (noot >= 1 && noot <= 18));
				}
			}
		}
	}
}
