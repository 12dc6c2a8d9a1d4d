package com.apps.health.justwatchlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.device.ads.AdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Main screen: records weights with their stress level and lists them newest first; holds the data
 * and the ads that the charts and the help screen read.
 */
public class JustWatch extends Activity {

	public static TableLayout adLayout;
	public static AdLayout adView2;
	public static TextView adStatus;
	public static InterstitialAd mInterstitialAd;
	public static RewardedVideoAd mRewardedVideoAd;
	// Weights in lbs and their stress levels, newest entry first.
	public static double[] myWeightEntry = new double[0];
	public static int[] myStressLevel = new int[0];
	// 1 = kg, else lbs.
	public static int weightUnit;
	public static final double wf = 0.45359237;
	public static int myFontSize = 14;
	// Target weight in lbs, left here by ProcessBodyWeight.
	public static double Wt;
	public static double myHeight;
	public static boolean myFemale;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.loadAd("YOUR_ADMOB_AD_UNIT_ID", new AdRequest.Builder().build());

		((CheckBox) findViewById(R.id.kg)).setChecked(weightUnit == 1);
		showEntries();
	}

	/**
	 * Target weight from the personal data: 50 kg for a man, 45.5 kg for a woman, plus 2.3 kg for
	 * each inch of height over 60 inches; left in Wt in lbs.
	 */
	public static void ProcessBodyWeight(double weight, int stressLevel) {
		Wt = ((myFemale ? 45.5 : 50) + 2.3 * (myHeight - 60)) / wf;
	}

	public void enterWeight(View v) {
		EditText weight = (EditText) findViewById(R.id.weight);
		EditText stress = (EditText) findViewById(R.id.stress);
		EditText height = (EditText) findViewById(R.id.height);
		for (EditText field : new EditText[] { weight, stress, height }) {
			if (field.getText().length() == 0) {
				Toast.makeText(this, "Please enter your " + field.getHint(), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		double lbs = Double.parseDouble(weight.getText().toString());
		if (weightUnit == 1) {
			lbs = lbs / wf;
		}
		double[] entries = new double[myWeightEntry.length + 1];
		int[] levels = new int[entries.length];
		entries[0] = lbs;
		levels[0] = Integer.parseInt(stress.getText().toString());
		System.arraycopy(myWeightEntry, 0, entries, 1, myWeightEntry.length);
		System.arraycopy(myStressLevel, 0, levels, 1, myStressLevel.length);
		myWeightEntry = entries;
		myStressLevel = levels;
		myHeight = Double.parseDouble(height.getText().toString());
		myFemale = ((CheckBox) findViewById(R.id.female)).isChecked();
		showEntries();
	}

	public void changeUnit(View v) {
		weightUnit = ((CheckBox) v).isChecked() ? 1 : 0;
		showEntries();
	}

	/** One row of MyTextView cells for each entry, newest first: the weight in the unit shown, the stress level. */
	private void showEntries() {
		String unit = weightUnit == 1 ? "kg" : "lbs";
		((EditText) findViewById(R.id.weight)).setHint("Weight (" + unit + ")");
		TableLayout table = (TableLayout) findViewById(R.id.entries);
		table.removeAllViews();
		for (int i = 0; i < myWeightEntry.length; i++) {
			double weight = weightUnit == 1 ? myWeightEntry[i] * wf : myWeightEntry[i];
			TableRow row = new TableRow(this);
			row.addView(cell(String.format("%.1f %s", weight, unit)));
			row.addView(cell("Stress " + myStressLevel[i]));
			table.addView(row);
		}
	}

	private MyTextView cell(String text) {
		MyTextView cell = new MyTextView(this);
		cell.setText(text);
		cell.setTextSize(myFontSize);
		cell.setPadding(10, 5, 10, 5);
		return cell;
	}

	public void plot(View v) {
		showChart(new WeightChart());
	}

	public void barChart(View v) {
		showChart(new WeightBarChart());
	}

	// Both charts read entry 0, so none starts without an entry.
	private void showChart(AbstractChart chart) {
		if (myWeightEntry.length == 0) {
			Toast.makeText(this, "Please enter your weight first", Toast.LENGTH_SHORT).show();
		} else {
			startActivity(chart.execute(this));
		}
	}

	public void help(View v) {
		startActivity(new Intent(this, JustWatchHelp.class));
	}
}
