/*
 * Shows the app's help screen. onCreate fills a table with a how-to text, a centred disclaimer
 * heading and a disclaimer, then places AdMob banners in a bottom and a top container and opens an
 * upgrade dialog. The ad code keeps its state in static fields of JustWatch (adLayout, adView2,
 * adStatus, mInterstitialAd, mRewardedVideoAd), so whichever method ran last decides which view
 * those fields point at. The listener callbacks act on those shared fields, not on the view passed
 * to them.
 */
package com.apps.health.justwatchlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class JustWatchHelp extends Activity {

	/**
	 * Screen size in pixels, rewritten on every onCreate; being static, it keeps the last values
	 * stored for any class to read.
	 */
	public static double width,height;
	public JustWatch jw;
	public Bundle savedInstanceState;	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.justwatchhelp);
		jw = new JustWatch();	
		
		Display display = getWindowManager().getDefaultDisplay();
		width=display.getWidth();
		height=display.getHeight();

		// The help table receives three TextViews in this order: guide text, centred title,
		// disclaimer. Each one is given black text on a white background explicitly rather than
		// left to the theme.
		TableLayout help = (TableLayout) findViewById(R.id.help);
		
		TextView tvJustWatchhelp = new TextView(this);
		tvJustWatchhelp.setText("\n \"JustWatch\" Application is a personal weight tracking tool. It is designed to provide a body weight summary upfront to the user in order to monitor and track weight gain or loss over time. It also provides list and graph of weight trend. \n\n - How it works: \n\n 1. Personal data is a must entry to calculate the target weight of the person. An automated message pops up during the first time launch of the app to enter your personal data such as date of birth, height and gender. The message pops up until that personal data is provided.\n\n 2. The personal data can be changed later using \"Menu > Settings > Change Personal Data\" option.\n\n 3. Your body weight can be entered at any time (Select/touch Enter Your Weight button). The app will guide you to collect the weight detail. It is recommended to record your weight one in a week for better tracking.\n\n - Hints: \n\n - Plotting \n Plotting weight trend in line chart and bar chart \n Select/touch the Plot button. \n Bar Chart: Menu > Chart > Bar Chart \n\n - Weight List\n Select/touch List button \n\n - Browsing spread sheet pages, \n Select/touch Previous and Next buttons to browse the spread sheet pages \n\n - View of weight details of selected row\n Select/touch the weight entry row in the spread sheet \n\n - Delete weight entry\n Select/touch the weight entry row in the spread sheet > select \"Delete\" option. \n\n - Change weight unit in list\n Menu > Settings > Change Weight Unit. \n\n - Delete all data\n Menu > Settings > Delete Database \n\n Please note: Once the database is deleted, it cannot be reversed. All data will be lost. \n");
		tvJustWatchhelp.setBackgroundColor(Color.WHITE);
		tvJustWatchhelp.setTextColor(Color.BLACK);
		help.addView(tvJustWatchhelp);
		
		TextView disclaimerTitle = new TextView(this);
		disclaimerTitle.setText("\n ** Disclaimer ** \n JustWatch");
		disclaimerTitle.setBackgroundColor(Color.WHITE);
		disclaimerTitle.setTextColor(Color.BLACK);
		disclaimerTitle.setGravity(Gravity.CENTER_HORIZONTAL);
		
		help.addView(disclaimerTitle);
		
		TextView disclaimer = new TextView(this);
		disclaimer.setText("\n The analysis presented in this application serves only as a basis for tracking your Body Weight. \"JustWatch\" does not guarantee any weight loss or gain from following the analysis or information provided. The developer of this application accepts no liability for the content of the application or for the consequences of any actions taken on the basis of the information provided. \n \n");
		disclaimer.setBackgroundColor(Color.WHITE);
		disclaimer.setTextColor(Color.BLACK);
		help.addView(disclaimer);
		
		// The bottom banner is posted before the top one, and both reassign JustWatch.adLayout, so
		// afterwards it points at the top container. The upgrade dialog comes last, over the
		// finished screen.
		PostAdMobAds();
		PostAdMobAdsTop();
		PostUpgradeMessage();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		setResult(RESULT_CANCELED);
		finish();
	}
	
	public void PostAdMobAds() {
		
		// Puts the bottom container into the shared JustWatch.adLayout slot. removeAllViews runs
		// before addView, so a banner left from an earlier call is replaced, not stacked.
		JustWatch.adLayout = (TableLayout) findViewById(R.id.googleAdsHBottom);
		JustWatch.adLayout.setVisibility(View.VISIBLE);
		
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
	    // An empty anonymous AdListener keeps the library's default no-op callbacks.
	    adView.setAdListener(new com.google.android.gms.ads.AdListener() {});
	    
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		JustWatch.adLayout.removeAllViews();
		JustWatch.adLayout.addView(adView);
	}
	
	public void PostAdMobAdsTop() {
		
		// Same steps as PostAdMobAds for the top container, except there is no removeAllViews, so
		// each call appends one more banner to what the container already holds.
		JustWatch.adLayout = (TableLayout) findViewById(R.id.googleAdsHTop);
		JustWatch.adLayout.setVisibility(View.VISIBLE);


		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");	
	    adView.setAdListener(new com.google.android.gms.ads.AdListener() {});
	   
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    JustWatch.adLayout.addView(adView);
	}
	
	public void PostAmazonAds() {
		// The app key and test mode are set on AdRegistration before the AdLayout is loaded.
		AdRegistration
				.setAppKey("YOUR_AMAZON_APP_KEY");
		AdRegistration.enableTesting(true);

		// Bottom Amazon slot. JustWatch.adView2 is shared with PostAmazonAdsTop, so MyAdListener2
		// acts on whichever of the two was assigned last.
		JustWatch.adView2 = (AdLayout) findViewById(R.id.ad3);
		JustWatch.adView2.setListener(new MyAdListener2());

		JustWatch.adView2.loadAd(new AdTargetingOptions());
		// A fresh TextView goes into JustWatch.adStatus, so the failure callbacks have a view to
		// write their message into.
		JustWatch.adStatus = new TextView(this);
	}
	
	public void PostAmazonAdsTop() {
		AdRegistration
				.setAppKey("YOUR_AMAZON_APP_KEY");
		AdRegistration.enableTesting(true);

		JustWatch.adView2 = (AdLayout) findViewById(R.id.adH4);
		JustWatch.adView2.setListener(new MyAdListener2());

		JustWatch.adView2.loadAd(new AdTargetingOptions());
		JustWatch.adStatus = new TextView(this);
	}
	
	/**
	 * Amazon ad callbacks: they show adView2 when an ad loads or collapses back, and hide it when
	 * expanded or when loading fails. On failure they also write a retry notice to adStatus.
	 */
	public class MyAdListener2 extends DefaultAdListener {

		@Override
		public void onAdLoaded(final AdLayout view, final AdProperties adProperties) {
			JustWatch.adView2.setVisibility(View.VISIBLE);
		} // end for onAdLoaded

		@Override
		public void onAdExpanded(final AdLayout view) {
			try {
				JustWatch.adView2.wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			JustWatch.adView2.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onAdCollapsed(final AdLayout view) {
			JustWatch.adView2.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAdFailedToLoad(final AdLayout view, final AdError error) {
			JustWatch.adStatus.setText("Unable to fetch Ad. Waiting for the next refresh.");
			JustWatch.adView2.setVisibility(View.INVISIBLE);
		}

	}

	// Listener for the AdMob banners, toggles the ad layout visibility
	public class MyAdListener extends AdListener {

		@Override
		public void onAdLoaded() {
			JustWatch.adLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			JustWatch.adStatus.setText("Unable to fetch Ad. Waiting for the next refresh.");
			JustWatch.adLayout.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onAdOpened() {
			JustWatch.adLayout.setVisibility(View.VISIBLE);
		}

		/**
		 * A click hides the banner container and clears any earlier failure notice.
		 */
		@Override
		public void onAdClicked() {
			JustWatch.adLayout.setVisibility(View.INVISIBLE);
			JustWatch.adStatus.setText("");
		}

		/**
		 * GONE is at once replaced by INVISIBLE, so the container ends up invisible but still
		 * takes its layout space.
		 */
		@Override
		public void onAdLeftApplication() {
			JustWatch.adLayout.setVisibility(View.GONE);
			JustWatch.adLayout.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onAdClosed() {
			JustWatch.adStatus.setText("");
		}

	}
		
	/**
	 * Builds and shows a cancellable dialog each time the help screen is created. Cancelling with
	 * the back key dismisses it without running either button handler.
	 */
	public void PostUpgradeMessage() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Upgrade!");
		adb.setMessage("Upgrade to Ad Free Version!");
		adb.setCancelable(true);
		adb.setPositiveButton("Upgrade",
				new DialogInterface.OnClickListener() {
					/** 
					 * Click on Upgrade
					 */
					public void onClick(DialogInterface dialog, int which) {
						
						
				    	// Opens the market page for the justwatch package, the name without the
				    	// lite suffix, through ACTION_VIEW, so the system picks the app that
				    	// handles it.
				    	Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				    	marketIntent.setData(Uri.parse("http://market.android.com/details?id=com.apps.health.justwatch"));
				    	startActivity(marketIntent);
					}
				});
		adb.setNegativeButton("Later", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
				// Later shows whichever of the interstitial and the rewarded video is ready, or
				// both if both are. An ad not yet loaded is only logged.
				if (JustWatch.mInterstitialAd.isLoaded()) {
				    JustWatch.mInterstitialAd.show();
				} else {
				    Log.d("MY CONSOLE:", "The interstitial wasn't loaded yet.");
				}
				if (JustWatch.mRewardedVideoAd.isLoaded()) {
				    JustWatch.mRewardedVideoAd.show();
				} else {
				    Log.d("MY CONSOLE:", "The video wasn't loaded yet.");
				}
				
				
			}
		});
		adb.show();
	}

}
