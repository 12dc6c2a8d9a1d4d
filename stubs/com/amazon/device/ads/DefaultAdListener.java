// Stand-in for Amazon's ad listener: every callback does nothing until overridden.
package com.amazon.device.ads;

public class DefaultAdListener {

	public void onAdLoaded(AdLayout view, AdProperties adProperties) {
	}

	public void onAdExpanded(AdLayout view) {
	}

	public void onAdCollapsed(AdLayout view) {
	}

	public void onAdFailedToLoad(AdLayout view, AdError error) {
	}
}
