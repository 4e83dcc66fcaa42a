/*
 * Shows the beginner exercise menu and follows the same store-then-launch pattern. Each of its six
 * buttons writes an exercise number into `Globals` and then starts `IntonationTrainerActivity`. On
 * creation it reads a paid flag from private shared preferences and resets the exercise to 1 and
 * the mode to 0. Whenever the screen comes to the foreground and that flag is false, it starts the
 * PollFish survey SDK.
 */
package nl.renrera.StarterTrainerLite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

import nl.renrera.IntonationTrainerStarterLite.R;

public class BeginnerScreen extends Activity{
	int varAlgoritme = 1;
	/**
	 * Starts false and is replaced in `onCreate` by the stored value. A missing key also reads as
	 * false, so the unpaid path runs. The flag is read only once per creation, so a change made
	 * while this activity lives is not seen until it is recreated.
	 */
	boolean betaald = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beginnerscreen);
		if (getResources().getBoolean(R.bool.portrait_only))
        {
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //stel portrait in op basis van boolean resource
        }
		//Restore preferences
		SharedPreferences settings;
		// The preferences file is opened in `MODE_PRIVATE`, so only this app can read the
		// `betaald` flag from it.
		settings = getSharedPreferences("baumwolle_prefs",MODE_PRIVATE);
		betaald = settings.getBoolean("betaald", false);
		// Exercise 1 matches the `enkeleToon` button, and mode 0 matches the practice branch of
		// the listener below.
		setAlgoritme(1);
		setMode(0);
		//Change font of heading
		TextView kop = (TextView)findViewById(R.id.kop);
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/idolwild.ttf");
		kop.setTypeface(type);
		Button ex23 = (Button)findViewById(R.id.scaleUp);
		ex23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Exercise numbers do not follow button order: the buttons store 23, 24, 25, 1, 26
				// and 2 in turn. Each stores its number before the launch, so the new activity can
				// read it.
				setAlgoritme(23);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		Button ex24 = (Button)findViewById(R.id.scaleDown);
		ex24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(24);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		Button ex25 = (Button)findViewById(R.id.enkeleToonBeperktbereik);
		ex25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(25);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		Button ex1 = (Button)findViewById(R.id.enkeleToon);
		ex1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(1);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		Button ex26 = (Button)findViewById(R.id.secundesStijgendDalendBeperktBereik);
		ex26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(26);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		Button ex2 = (Button)findViewById(R.id.secundesStijgendDalend);
		ex2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(2);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		RadioGroup keuzeMode = (RadioGroup) findViewById(R.id.mode);
    	keuzeMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, including -1 when the selection is cleared, stores mode 1.
                if (checkedId == R.id.practice) {
                	setMode(0);
                } else {
                	setMode(1);
                }                
            }
        });   
	}
	/////////////////////////////////////////////////////////////
	//functie die algoritme bewaart
	public void setAlgoritme(int varAlgoritme) {
		// Both setters write to the one application-wide `Globals` object, so a value written here
		// persists when other screens are opened.
		Globals g = (Globals) getApplication();
		g.setAlgoritme(varAlgoritme);
	}
	//////////////////////////////////////////////////////////////
	//functie die mode bewaart
	public void setMode(int varMode){
		Globals g = (Globals)getApplication();
		g.setMode(varMode);
	}
	 @Override
	    public void onResume() {
		 //PollFish Survey Provider Initialisation, alleen voor niet-betaalde versie
	    	super.onResume();
	    	// `onResume` runs after `onCreate` and again after every return to this screen, for
	    	// example from a finished exercise. So while `betaald` is false, `initWith` is called
	    	// on every return, with the survey indicator placed at the middle right.
	    	if (betaald==false){
				PollFish.initWith(this, new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
	    		.indicatorPosition(Position.MIDDLE_RIGHT)
				.build());
	    	}
	    }
	}
