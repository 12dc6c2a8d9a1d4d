// Stand-in for Amazon's ad view: ad services are not rebuilt here, so no ad ever loads.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout {

	private DefaultAdListener listener = new DefaultAdListener();

	public AdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	/** Reports a failed load to the listener, posted to the main thread as a network answer comes. */
	public void loadAd(AdTargetingOptions options) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(this, new AdError()));
	}
}
