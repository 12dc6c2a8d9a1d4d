/*
 * Opens the help screen as the main screen's Help button does and checks its text rows, its two
 * banners and the upgrade dialog it shows on start. The ad stubs never load an ad, so the dialog's
 * negative button can only log that none is ready, and a failed banner is hidden; what the dialog
 * or the stubs post runs only once the test idles the main looper.
 */
package com.apps.health.justwatchlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The help screen as the main screen's Help opens it, with its banners and upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class JustWatchHelpTest {

	private static JustWatchHelp openHelp() throws Exception {
		JustWatch main = JustWatchTest.start();
		// The click runs the main screen's help handler, and the intent it started is used to
		// build the help activity.
		main.findViewById(R.id.helpButton).performClick();
		Intent help = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(JustWatchHelp.class, help).setup().get();
	}

	/** Clicks a button of the upgrade dialog; the dialog hands the click on through the main looper. */
	private static void clickDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(TableLayout table, int row) {
		// Each row of the help table is itself a TextView, so the index picks a paragraph.
		return ((TextView) table.getChildAt(row)).getText().toString();
	}

	@Test
	public void helpShowsTextBannersAndUpgradeDialog() throws Exception {
		JustWatchHelp help = openHelp();
		TableLayout table = (TableLayout) help.findViewById(R.id.help);
		assertTrue(text(table, 0).contains("personal weight tracking tool"));
		assertTrue(text(table, 1).contains("** Disclaimer **"));
		assertTrue(text(table, 2).contains("basis for tracking your Body Weight"));
		for (int id : new int[] { R.id.googleAdsHBottom, R.id.googleAdsHTop }) {
			TableLayout banner = (TableLayout) help.findViewById(id);
			assertEquals(1, banner.getChildCount());
			assertTrue(banner.getChildAt(0) instanceof AdView);
		}
		// The dialog is up once setup has run, without any click.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void upgradeOpensTheFullPackagesStorePage() throws Exception {
		JustWatchHelp help = openHelp();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		Intent market = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("http://market.android.com/details?id=com.apps.health.justwatch", market.getDataString());
	}

	@Test
	public void laterLogsThatNoAdHasLoaded() throws Exception {
		openHelp();
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		// Both lines come because the InterstitialAd and RewardedVideoAd stubs always answer
		// isLoaded with false; the interstitial's comes first.
		assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("MY CONSOLE:").get(0).msg);
		assertEquals("The video wasn't loaded yet.", ShadowLog.getLogsForTag("MY CONSOLE:").get(1).msg);
	}

	@Test
	public void amazonBannerThatFailsToLoadIsHidden() throws Exception {
		JustWatchHelp help = openHelp();
		help.PostAmazonAds();
		// The AdLayout stub reports its failure as a task posted to the main looper, so nothing
		// changes until the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, help.findViewById(R.id.ad3).getVisibility());
		// adStatus is static in JustWatch, so this reads whichever status the help screen last
		// wrote.
		assertEquals("Unable to fetch Ad. Waiting for the next refresh.", JustWatch.adStatus.getText().toString());

		help.PostAmazonAdsTop();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, help.findViewById(R.id.adH4).getVisibility());
		assertEquals("Unable to fetch Ad. Waiting for the next refresh.", JustWatch.adStatus.getText().toString());
	}
}
