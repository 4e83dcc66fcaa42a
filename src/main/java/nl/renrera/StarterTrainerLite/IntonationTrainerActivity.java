/*
 * Runs one sing-back round on a worker thread. kiesNoten fills nootSelectie with positions for the
 * chosen exercise, and speelNoten plays each one as a 0.8 s sine. neemOp then records the
 * microphone in 0.1 s blocks, and toonhoogte turns each block into a frequency by autocorrelation.
 * Analyse groups those blocks into notes and compares them with the positions. Exercise and mode
 * are read from Globals only in onCreate, so a menu change counts only for a trainer started
 * afterwards. counter and the test-mode tallies are instance fields: they carry over from round to
 * round but start again in a new activity.
 */
package nl.renrera.StarterTrainerLite;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import nl.renrera.IntonationTrainerStarterLite.R;

/**
 * The trainer. Each press of start runs one round: the notes of the exercise stored in Globals
 * (Algoritmes) are played, the singing is recorded, its pitch is found and Analyse scores it.
 */
public class IntonationTrainerActivity extends Activity{
	static final int SAMPLERATE = 44100;
	//een opnameblok van 0,1 seconde levert een frequentie
	static final int BLOK = SAMPLERATE/10;
	int varAlgoritme = 1;
	int varMode = 0;
	int counter = 0;
	int rondes = 0;
	int rondesGoed = 0;
	/**
	 * Holds up to eight positions into sampleFreqenties per round. A 0 marks an empty slot, which
	 * playback, recording length and scoring all skip.
	 */
	int[] nootSelectie = new int[8];
	/**
	 * Sized 19 so that positions 1 to 18, the range passed to Algoritmes below, each have a
	 * frequency.
	 */
	double[] sampleFreqenties = new double[19];
	Algoritmes algoritmes = new Algoritmes(1, 18);
	Analyse analyse = new Analyse();
	Button start;
	TextView resultaat;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intonationtrainer);
		if (getResources().getBoolean(R.bool.portrait_only))
        {
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //stel portrait in op basis van boolean resource
        }
		// The menus store both values before startActivity.
		Globals g = (Globals) getApplication();
		varAlgoritme = g.getAlgoritme();
		varMode = g.getMode();
		//positie 1 is A van 220 Hz en elke positie een halve toon hoger; positie 0 is een lege plek
		for (int p = 1; p < sampleFreqenties.length; p++) {
			// For example, p = 13 gives 220 * 2 = 440 Hz, and p = 18 gives 220 * 2^(17/12), about
			// 587.3 Hz.
			sampleFreqenties[p] = 220 * Math.pow(2, (p - 1) / 12.0);
		}
		//Change font of heading
		TextView kop = (TextView)findViewById(R.id.kop);
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/idolwild.ttf");
		kop.setTypeface(type);
		// The answer to this request arrives asynchronously, so ronde checks the permission again
		// before it records.
		if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
		}
		resultaat = (TextView)findViewById(R.id.resultaat);
		start = (Button)findViewById(R.id.start);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The round runs off the UI thread, with the button off until it ends.
				start.setEnabled(false);
				new Thread(new Runnable() {
					public void run() {
						final String uitslag = ronde();
						// Views may only be changed on the UI thread. Re-enabling the button only
						// after the result is shown keeps rounds from overlapping, since each
						// round rewrites nootSelectie.
						runOnUiThread(new Runnable() {
							public void run() {
								resultaat.setText(uitslag);
								start.setEnabled(true);
							}
						});
					}
				}).start();
			}
		});
	}
	//////////////////////////////////////////////////////////////
	//functie die een ronde speelt, opneemt, analyseert en de uitslag teruggeeft
	String ronde() {
		// Notes are picked before the permission check, so the scale exercises advance counter
		// even when the round stops for lack of a microphone.
		kiesNoten();
		if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			return getString(R.string.geen_microfoon);
		}
		// The count of non-empty slots decides how long neemOp records.
		int aantalNoten = 0;
		for (int noot : nootSelectie) {
			if (noot > 0) {
				aantalNoten++;
			}
		}
		speelNoten();
		// Recording starts only after speelNoten has returned, because both run on this thread.
		double[] frequentiesPerNootArray = analyse.frequentiesPerNoot(neemOp(aantalNoten));
		// In row 0, 0 means right and 99 means no sung note was found. The AnalyseTest cases show
		// octaves folding, so 440 Hz sung against position 1 gives 0. Row 1 supplies the second
		// value shown in each line.
		int[][] afstanden = analyse.afstandOpdrachtGezongen(frequentiesPerNootArray, nootSelectie, sampleFreqenties, 0);
		double stabiliteit = analyse.stabiliteitsRatio(frequentiesPerNootArray, nootSelectie);
		double contour = analyse.contourRatio(frequentiesPerNootArray, nootSelectie, sampleFreqenties);
		StringBuilder uitslag = new StringBuilder();
		boolean allesGoed = true;
		for (int i = 0; i < nootSelectie.length; i++) {
			if (nootSelectie[i] == 0) {
				continue;
			}
			int verschil = afstanden[0][i];
			// Stays true only if every non-empty slot has deviation 0, so one missed note (99)
			// makes the round wrong.
			allesGoed = allesGoed && verschil == 0;
			if (verschil == 99) {
				uitslag.append(getString(R.string.noot_niet_gezongen, i + 1));
			} else if (verschil == 0) {
				uitslag.append(getString(R.string.noot_goed, i + 1, afstanden[1][i]));
			} else {
				uitslag.append(getString(R.string.noot_afwijking, i + 1, verschil, afstanden[1][i]));
			}
			uitslag.append('\n');
		}
		// In test mode only the running score is returned, and the per-note lines built above are
		// dropped.
		if (varMode == 1) {
			rondes++;
			if (allesGoed) {
				rondesGoed++;
			}
			return getString(R.string.score, rondesGoed, rondes);
		}
		// The ratios are fractions shown as whole percentages; for example, 2/3 becomes 67.
		uitslag.append(getString(R.string.stabiliteit, Math.round(stabiliteit * 100))).append('\n');
		uitslag.append(getString(R.string.contour, Math.round(contour * 100)));
		return uitslag.toString();
	}
	//////////////////////////////////////////////////////////////
	//functie die de noten van de gekozen oefening in nootSelectie zet
	void kiesNoten() {
		// An exercise number not listed leaves nootSelectie as it was, so the previous round's
		// notes are used (all zero at first).
		switch (varAlgoritme) {
			case 1: algoritmes.enkeleToon(nootSelectie); break;
			case 2: algoritmes.secundesStijgendDalend(nootSelectie); break;
			case 9: algoritmes.randomTonal(nootSelectie); break;
			case 12: algoritmes.chromatischStijgendDalendDrie(nootSelectie); break;
			case 13: algoritmes.verminderdStijgendDalend(nootSelectie); break;
			case 14: algoritmes.overmatigStijgendDalend(nootSelectie); break;
			case 15: algoritmes.drieklankenOmkeringenStijgendDalend(nootSelectie); break;
			// counter picks the scale step and wraps after 8 rounds, so the ninth round repeats
			// the first. TrainerTest expects first notes 4, 6, 8, 9, 11, 13, 15, 16 and then 4
			// again.
			case 23: algoritmes.scaleUp(nootSelectie, counter); counter = (counter + 1) % 8; break;
			case 24: algoritmes.scaleDown(nootSelectie, counter); counter = (counter + 1) % 8; break;
			case 25: algoritmes.enkeleToonBeperktbereik(nootSelectie); break;
			case 26: algoritmes.secundesStijgendDalendBeperktBereik(nootSelectie); break;
		}
	}
	//////////////////////////////////////////////////////////////
	//functie die elke noot 0,8 seconde als sinustoon speelt
	void speelNoten() {
		// 44100 * 8 / 10 = 35280 samples, which is 0.8 s. The buffer holds one note in bytes, at
		// two bytes per 16-bit sample.
		int lengte = SAMPLERATE * 8 / 10;
		AudioTrack speler = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLERATE, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT, lengte * 2, AudioTrack.MODE_STREAM);
		speler.play();
		for (int noot : nootSelectie) {
			if (noot == 0) {
				continue;
			}
			byte[] toon = new byte[lengte * 2];
			for (int i = 0; i < lengte; i++) {
				// Amplitude 12000 stays well inside the range of a short. The phase restarts at 0
				// for every note.
				short sample = (short) (12000 * Math.sin(2 * Math.PI * sampleFreqenties[noot] * i / SAMPLERATE));
				// Little-endian 16-bit PCM: the low byte comes first, then the high byte.
				toon[2 * i] = (byte) sample;
				toon[2 * i + 1] = (byte) (sample >> 8);
			}
			// In stream mode write blocks until the data is queued, so the notes follow each other
			// without gaps.
			speler.write(toon, 0, toon.length);
		}
		speler.stop();
		speler.release();
	}
	//////////////////////////////////////////////////////////////
	//functie die ongeveer een seconde per noot opneemt en per blok de frequentie bewaart
	int[] neemOp(int aantalNoten) {
		// frequentiesPerNoot keeps at most 39 values per note, so 41 blocks at most.
		int[] frequenties = new int[Math.min(41, aantalNoten * 10 + 1)];
		short[] blok = new short[BLOK];
		// The buffer is at least one block of 16-bit samples, so a full read of BLOK samples fits.
		AudioRecord opname = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLERATE, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, Math.max(BLOK * 2, AudioRecord.getMinBufferSize(SAMPLERATE,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
		opname.startRecording();
		for (int b = 0; b < frequenties.length; b++) {
			// read returns how many samples arrived, or a negative error code. toonhoogte uses
			// that count as the length and treats 0 or less as silence.
			frequenties[b] = toonhoogte(blok, opname.read(blok, 0, BLOK));
		}
		opname.stop();
		opname.release();
		return frequenties;
	}
	//////////////////////////////////////////////////////////////
	//functie die met autocorrelatie de toonhoogte van een blok in Hz bepaalt, 0 bij stilte
	int toonhoogte(short[] blok, int lengte) {
		// 44100 / 80 = 551, the period of 80 Hz, which is the lowest pitch this can report.
		int maxLag = SAMPLERATE / 80;
		double[] correlatie = new double[maxLag + 1];
		for (int lag = 0; lag <= maxLag; lag++) {
			for (int i = 0; i + lag < lengte; i++) {
				// The short-by-short product fits in an int (at most 2^30) before it is added into
				// the double.
				correlatie[lag] += blok[i] * blok[i + lag];
			}
		}
		// A block quieter than an amplitude of about 500 counts as silent.
		if (lengte <= 0 || correlatie[0] / lengte < 250000) {
			return 0;
		}
		//sla de dalende helling na lag 0 over en zoek daarna de hoogste piek
		int lag = 1;
		// If the correlation keeps falling all the way to maxLag, the search starts and ends at
		// maxLag, giving about 80 Hz.
		while (lag < maxLag && correlatie[lag + 1] < correlatie[lag]) {
			lag++;
		}
		int beste = lag;
		for (; lag <= maxLag; lag++) {
			if (correlatie[lag] > correlatie[beste]) {
				beste = lag;
			}
		}
		// A 440 Hz tone peaks near lag 100 (44100 / 440 ≈ 100.2), which gives 441. Because the lag
		// is a whole number, the result is rounded to whole Hz.
		return (int) Math.round((double) SAMPLERATE / beste);
	}
}
