/*
 * Shows the advanced exercise menu. Each exercise button stores its own exercise number in the
 * shared `Globals` application object, then opens `IntonationTrainerActivity`. The radio group
 * stores a mode there too: 0 for the practice option and 1 for anything else. `onCreate` first
 * writes the defaults of exercise 15 and mode 0. Any values an earlier screen left in `Globals`
 * are overwritten each time this screen is created.
 */
package nl.renrera.StarterTrainerLite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import nl.renrera.IntonationTrainerStarterLite.R;

public class AdvancedScreen extends Activity{
	int varAlgoritme = 1;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advancedscreen);
        // The screen is locked to portrait only when this boolean resource is true; otherwise the
        // orientation is left to the system.
        if (getResources().getBoolean(R.bool.portrait_only))
        {
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //stel portrait in op basis van boolean resource
        }
        // Defaults are written before any click. Even if no exercise or mode is chosen, `Globals`
        // then holds exercise 15 and mode 0.
        setAlgoritme(15);
    	setMode(0);

        //Change font of heading
        TextView kop = (TextView)findViewById(R.id.kop);
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/idolwild.ttf");
        kop.setTypeface(type);
        Button ex15 = (Button)findViewById(R.id.drieklankenOmkeringenStijgendDalend);
        ex15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The number must be stored before `startActivity`, so the activity being opened
				// finds this exercise in `Globals`. Every button below repeats this order with its
				// own number.
				setAlgoritme(15);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
        Button ex12 = (Button)findViewById(R.id.chromatischStijgendDalend);
        ex12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(12);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
        Button ex9 = (Button)findViewById(R.id.randomTonal);
        ex9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(9);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
        Button ex13 = (Button)findViewById(R.id.diminished);
        ex13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(13);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
        Button ex14 = (Button)findViewById(R.id.augmented);
        ex14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setAlgoritme(14);
				Intent intent = new Intent(getApplicationContext(),IntonationTrainerActivity.class);
				startActivity(intent);
			}
		});
		RadioGroup keuzeMode = (RadioGroup) findViewById(R.id.mode);
    	keuzeMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every id other than practice gives mode 1, including -1, which `RadioGroup`
                // reports when the selection is cleared.
                if (checkedId == R.id.practice) {
                	setMode(0);
                } else {
                	setMode(1);
                }                
            }
        });   
	}
/////////////////////////////////////////////////////////////
//functie die mode bewaart
public void setMode(int varMode){
	// The cast works only when the manifest's application class is `Globals`; otherwise it throws
	// `ClassCastException`.
	Globals g = (Globals)getApplication();
	g.setMode(varMode);
}
///////////////////////////////////////////////////////////////
//functie die algoritme bewaart
public void setAlgoritme(int varAlgoritme) {
	Globals g = (Globals) getApplication();
	g.setAlgoritme(varAlgoritme);
}
}
