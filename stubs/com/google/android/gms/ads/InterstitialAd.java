// Stand-in for the AdMob SDK's interstitial: ad services are not rebuilt here, so none ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		Log.d("Ads", "Interstitial ad requested; none loads here.");
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
