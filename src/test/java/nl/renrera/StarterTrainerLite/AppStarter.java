/*
 * Builds each launcher activity through setup (create, start, resume and visible), then walks its
 * view tree depth-first from the decor view. Every TextView is printed, including buttons, since
 * Button extends TextView. Nothing is asserted, so this fails only if an activity cannot be found
 * or started.
 */
package nl.renrera.StarterTrainerLite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: each launcher entry of the manifest, found
 * through the package manager, and prints the texts its screen shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStarter {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Entries come from the manifest Robolectric has loaded, so an activity without a launcher
		// filter is not listed.
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
			// Loads the class by its manifest name. asSubclass throws ClassCastException if that
			// class is not an Activity.
			Activity scherm = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
					intent).setup().get();
			System.out.println("== " + info.loadLabel(scherm.getPackageManager()) + " (" + info.activityInfo.name + ")");
			toon(scherm.getWindow().getDecorView());
		}
	}

	/**
	 * No visibility check is made, so texts of hidden views are printed too.
	 */
	private void toon(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				toon(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
