/*
 * Stand-in for the PollFish survey SDK (an ad service, not rebuilt here): it shows no survey, it
 * only logs that the survey indicator is offered, and where.
 */
package com.pollfish.main;

import android.app.Activity;
import android.util.Log;

import com.pollfish.constants.Position;

public class PollFish {
	public static void initWith(Activity activity, ParamsBuilder params) {
		Log.i("PollFish", "survey indicator offered at " + params.position + " in "
				+ activity.getClass().getSimpleName());
	}

	public static class ParamsBuilder {
		private Position position;

		/**
		 * The key is ignored here, unlike the real SDK, which uses it to identify the app.
		 */
		public ParamsBuilder(String apiKey) {
		}

		public ParamsBuilder indicatorPosition(Position position) {
			this.position = position;
			return this;
		}

		public ParamsBuilder build() {
			return this;
		}
	}
}
