// Stand-in for the RevMob ad SDK, which is not rebuilt here: it makes a blank banner and shows no ads.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.banner.RevMobBanner;

public class RevMob {

	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public void printEnvironmentInformation(Activity activity) {
	}

	public RevMobBanner createBanner(Activity activity) {
		return new RevMobBanner(activity);
	}

	public void showFullscreen(Activity activity) {
	}
}
