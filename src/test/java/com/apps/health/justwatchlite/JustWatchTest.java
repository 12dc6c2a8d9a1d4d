/*
 * Starts the main screen from the package's launch intent, fills its fields and presses its
 * buttons, then checks the static entry data, the listed rows and the toasts. start, enter and
 * cell also serve ChartTest and JustWatchHelpTest.
 */
package com.apps.health.justwatchlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, started from the launcher as a user starts the app. */
@RunWith(RobolectricTestRunner.class)
public class JustWatchTest {

	static JustWatch start() throws Exception {
		// The entries and unit are static and outlive the activity, so they are reset; otherwise
		// one test's weights would show up in the next.
		JustWatch.myWeightEntry = new double[0];
		JustWatch.myStressLevel = new int[0];
		JustWatch.weightUnit = 0;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The cast throws unless the launcher activity is JustWatch.
		return (JustWatch) Robolectric.buildActivity(launcher, launch).setup().get();
	}

	static void enter(JustWatch main, String weight, String stress, String height) {
		((EditText) main.findViewById(R.id.weight)).setText(weight);
		((EditText) main.findViewById(R.id.stress)).setText(stress);
		((EditText) main.findViewById(R.id.height)).setText(height);
		// The click runs the entry handler, which reads all three fields; the kg and female boxes
		// keep their state.
		main.findViewById(R.id.enter).performClick();
	}

	static String cell(JustWatch main, int row, int column) {
		TableRow tableRow = (TableRow) ((TableLayout) main.findViewById(R.id.entries)).getChildAt(row);
		assertTrue(tableRow.getChildAt(column) instanceof MyTextView);
		return ((TextView) tableRow.getChildAt(column)).getText().toString();
	}

	@Test
	public void startAsksBothAdsToLoad() throws Exception {
		start();
		// One line each from the interstitial and rewarded video stubs' loadAd, both called in
		// onCreate.
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}

	@Test
	public void recordedWeightsAreListedNewestFirst() throws Exception {
		JustWatch main = start();
		enter(main, "180", "3", "70");
		enter(main, "175.5", "5", "70");

		// enterWeight puts the new entry first and copies the older ones one place along.
		assertArrayEquals(new double[] { 175.5, 180 }, JustWatch.myWeightEntry, 0);
		assertArrayEquals(new int[] { 5, 3 }, JustWatch.myStressLevel);
		assertEquals(2, ((TableLayout) main.findViewById(R.id.entries)).getChildCount());
		assertEquals("175.5 lbs", cell(main, 0, 0));
		assertEquals("Stress 5", cell(main, 0, 1));
		assertEquals("180.0 lbs", cell(main, 1, 0));
	}

	@Test
	public void emptyFieldRecordsNothing() throws Exception {
		JustWatch main = start();
		enter(main, "", "3", "70");

		// The hint names the current unit, and the toast quotes the hint of the empty field.
		assertEquals("Please enter your Weight (lbs)", ShadowToast.getTextOfLatestToast());
		assertEquals(0, JustWatch.myWeightEntry.length);
		assertEquals(0, ((TableLayout) main.findViewById(R.id.entries)).getChildCount());
	}

	@Test
	public void kgBoxTurnsTheListAndTheEntriesToKg() throws Exception {
		JustWatch main = start();
		enter(main, "180", "3", "70");
		main.findViewById(R.id.kg).performClick();
		assertEquals(1, JustWatch.weightUnit);
		// 180 × 0.45359237 = 81.647, shown with one decimal.
		assertEquals("81.6 kg", cell(main, 0, 0));

		enter(main, "50", "2", "70");
		// With kg checked the 50 is stored in lbs, 50 / 0.45359237 ≈ 110.23, shown back in lbs as
		// 110.2.
		assertEquals(50 / JustWatch.wf, JustWatch.myWeightEntry[0], 1e-9);
		main.findViewById(R.id.kg).performClick();
		assertEquals(0, JustWatch.weightUnit);
		assertEquals("110.2 lbs", cell(main, 0, 0));
	}

	@Test
	public void chartsWithoutEntriesStartNothing() throws Exception {
		JustWatch main = start();
		main.findViewById(R.id.plot).performClick();
		assertEquals("Please enter your weight first", ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.barChart).performClick();
		// Neither button started an activity: showChart toasts and returns while the list is
		// empty.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void targetWeightFollowsHeightAndGender() throws Exception {
		JustWatch main = start();
		enter(main, "180", "3", "70");
		JustWatch.ProcessBodyWeight(180, 3);
		// Wt is kept in lbs, so it is turned back to kg: 50 + 2.3 × (70 − 60) = 73 for a man.
		assertEquals(73, JustWatch.Wt * JustWatch.wf, 1e-9);

		main.findViewById(R.id.female).performClick();
		enter(main, "150", "3", "70");
		JustWatch.ProcessBodyWeight(150, 3);
		// The female box was ticked before this entry, which stored it in myFemale: 45.5 + 23 =
		// 68.5 kg.
		assertEquals(68.5, JustWatch.Wt * JustWatch.wf, 1e-9);
	}
}
