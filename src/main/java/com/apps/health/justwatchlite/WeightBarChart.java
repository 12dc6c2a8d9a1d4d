/*
 * Builds an achartengine bar-chart Intent of the recorded weights held in JustWatch.myWeightEntry.
 * execute converts each entry for the chosen unit, reverses the order into one series, works out
 * axis ranges with getMin and getMax, and styles the renderer for the app's font size. It then
 * shows any loaded interstitial or rewarded ad before returning the Intent. All input comes from
 * static JustWatch fields, which must be filled before execute runs.
 */
package com.apps.health.justwatchlite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class WeightBarChart extends AbstractChart {

	@Override
	public Intent execute(Context context) {


		double[] x = JustWatch.myWeightEntry;
		double[] w = new double[x.length];
		double[] y = new double[x.length];
		double[] z = new double[x.length];
		String[] titles;
		String title2;

		// weightUnit 1 selects kg labels and multiplies each entry by JustWatch.wf. Any other
		// value keeps the stored numbers with lbs labels.
		if (JustWatch.weightUnit == 1) {

			titles = new String[] { "Recorded Weight(kg)" };
			title2= "Weight(kg)";
		} else {
			titles = new String[] { "Recorded Weight(lbs)" };
			title2= "Weight (lbs)";
		}

		List<double[]> bvalues = new ArrayList<double[]>();
	

		// newest entry first in the source, so reverse into the series
		for(int z1 = 0 ; z1<w.length ; z1++){
		
			if (JustWatch.weightUnit == 1) {
				
				// Index w.length-1-z1 mirrors the array: with 3 entries, x[0] lands in w[2] and
				// x[2] in w[0].
				w[w.length-1-z1]=(x[z1]*JustWatch.wf);
				
			}else
			{
				w[w.length-1-z1]=(x[z1]);
			}
				
	
		}

				bvalues.add(w);
				
		List<double[]> xvalues = new ArrayList<double[]>();
		for (int i = 0; i < w.length; i++) { 

			// X positions run 1..n, one per entry, so entry numbering starts at 1.
			y[i]= i+1.0;

		}

		for (int j = 0; j < titles.length; j++) {
			xvalues.add(y);
			

		}


		int[] colors = new int[] { Color.BLUE  } ;
		PointStyle[] styles = new PointStyle[] { PointStyle.CIRCLE  };
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

		// A single series renderer is built by hand to match the single series in bvalues; the
		// loop below turns on filled points for it.
		XYSeriesRenderer r = new XYSeriesRenderer();
		renderer.addSeriesRenderer(r);

		int length = renderer.getSeriesRendererCount();
		for (int i = 0; i < length; i++) {
			((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);
		}

		// Integer division makes f1 zero here (min is 1, and 1/2 = 0), so x spans exactly 1..n.
		// For y, weights from 70.4 to 82.9 give getMin 70, getMax 82 and f2 = 35, so the axis runs
		// from 35 to 117.
		int xAxisMaxR = getMax(y);
		int xAxisMinR = getMin(y);
		int f1= xAxisMinR/2;
		int xMax=xAxisMaxR+f1;
		int xmin=xAxisMinR-f1;
				
		
		int yAxisMaxR = getMax(w);
		int yAxisMinR = getMin(w);
		int f2= yAxisMinR/2;
		int yMax=yAxisMaxR+f2;
		int ymin=yAxisMinR-f2;
		setChartSettings(
				renderer,
				"Weight Trend)", // Chart Title
				"Entry", title2, // X-Axis Title, Y-Axis Title
				xmin, xMax, ymin, yMax, // Range for x and y
				Color.BLACK, // Axes color
				Color.BLACK);// Labels color

		// JustWatch.myFontSize is taken as sp and converted to pixels for this display. The third
		// margin, the bottom one, grows with it to fit the x title.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float fontSizePixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, JustWatch.myFontSize, metrics);

		int[] margin = { 50, 50,
				(int) fontSizePixel + 25, 10};

		renderer.setMargins(margin);
		// Alpha 0 makes the margin area fully transparent.
		renderer.setMarginsColor(Color.argb(0x00, 0xFF, 0x00, 0x00));
		renderer.setLabelsTextSize(fontSizePixel);
		renderer.setChartTitleTextSize(fontSizePixel);
		renderer.setAxisTitleTextSize(fontSizePixel);
		renderer.setLegendTextSize(fontSizePixel);
		renderer.setFitLegend(true);
		

		// Zero x labels hides the numeric entry ticks, while about ten y labels are requested.
		renderer.setXLabels(0);
		renderer.setYLabels(10);
		renderer.setYLabelsAlign(Paint.Align.LEFT,0);
	

		renderer.setApplyBackgroundColor(true);
	    renderer.setBackgroundColor(Color.rgb(237, 243, 254));
		renderer.setZoomButtonsVisible(true);
		renderer.setZoomEnabled(true);

		
		// STACKED with only one series draws plain single bars.
		Intent intent = ChartFactory.getBarChartIntent(context,
				buildBarDataset(titles, bvalues), renderer, BarChart.Type.STACKED);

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
		
		
		return intent;
	}


	/**
	 * Returns the smallest value truncated toward zero by the int cast, so 70.9 gives 70. An empty
	 * array throws ArrayIndexOutOfBoundsException at w[0].
	 */
	public int getMin(double[] w) {

		double min = w[0];
		for (int i = 0; i < w.length; i++)
			if (w[i]<=min)
				min = w[i];
		
		return ((int) min);
	}

	/**
	 * Returns the largest value, cast to int the same way (82.9 gives 82), with the same behaviour
	 * on an empty array.
	 */
	public int getMax(double[] w) {

		double max =  w[0]  ;
		for (int i = 0; i < w.length; i++)
			if (w[i]>=max)
				max = w[i];
		
		return ((int) max);
	}
	
	
	@Override
	public String getDesc() {
		return "Weight Chart";
	}
	
	@Override
	public String getName() {
		return "Weight Chart";
	}


}
