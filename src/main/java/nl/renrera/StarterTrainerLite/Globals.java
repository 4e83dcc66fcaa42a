/*
 * Holding the values in the Application object keeps them for the life of the process and shares
 * them between activities. Until a menu stores them, exercise 1 and mode 0 apply.
 */
package nl.renrera.StarterTrainerLite;

import android.app.Application;

/**
 * Application class: holds the exercise (algoritme) and the mode (0 practice, 1 test) that the
 * menus store, for IntonationTrainerActivity to read.
 */
public class Globals extends Application {
	private int varAlgoritme = 1;
	private int varMode = 0;

	public int getAlgoritme() {
		return varAlgoritme;
	}

	public void setAlgoritme(int varAlgoritme) {
		this.varAlgoritme = varAlgoritme;
	}

	public int getMode() {
		return varMode;
	}

	public void setMode(int varMode) {
		this.varMode = varMode;
	}
}
