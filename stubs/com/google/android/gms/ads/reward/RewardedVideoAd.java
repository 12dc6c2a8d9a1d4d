// Stand-in for the AdMob SDK's rewarded video: ad services are not rebuilt here, so none ever loads.
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

	public void loadAd(String adUnitId, AdRequest request) {
		Log.d("Ads", "Rewarded video requested; none loads here.");
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
