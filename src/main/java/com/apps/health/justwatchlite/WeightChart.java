/*
 * Builds an achartengine line-chart Intent with two series: the recorded weights from
 * JustWatch.myWeightEntry and a target value for each entry. Target values come from calling
 * JustWatch.ProcessBodyWeight with each weight and its stress level and reading JustWatch.Wt right
 * after, so each call and its read must stay paired in that order. Both series are reversed the
 * same way and share x positions 1..n. They are also merged into one array so the y axis covers
 * both, and any loaded ad is shown before the Intent is returned.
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
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class WeightChart extends AbstractChart {

	@Override
	public Intent execute(Context context) {

		double[] x = JustWatch.myWeightEntry;
		double[] w = new double[x.length];
		double[] y = new double[x.length];
		double[] z = new double[x.length];
		String[] titles;
		String title2;

		// weightUnit 1 picks kg titles and scales both series by JustWatch.wf. Any other value
		// keeps the raw numbers with lbs titles.
		if (JustWatch.weightUnit == 1) {

			titles = new String[] { "Recorded Weight(kg)",
					"Target Weight(kg)" };
			title2= "Weight(kg)";
		} else {
			titles = new String[] { "Recorded Weight(lbs)",
					"Target Weight(lbs)" };
			title2= "Weight (lbs)";
		}

		List<double[]> bvalues = new ArrayList<double[]>();
	

		// newest entry first in the source, so reverse into the series
		for(int z1 = 0 ; z1<w.length ; z1++){
			
			if (JustWatch.weightUnit == 1) {
				// With 4 entries, x[0] goes to w[3] and x[3] to w[0], which reverses the order.
				w[w.length-1-z1]=(x[z1]*JustWatch.wf);
				
			}else
			{
				w[w.length-1-z1]=(x[z1]);
			}
		
		}
		
		
		bvalues.add(w);


		// target weight for each entry
		for(int k = 0 ; k<w.length ; k++){
			 		
			// myStressLevel is indexed in step with myWeightEntry, so it needs at least as many
			// items. Wt is read straight after this call, so each z value takes what Wt holds
			// after the call for the same k.
			JustWatch.ProcessBodyWeight(x[k],JustWatch.myStressLevel[k]);
			
			if (JustWatch.weightUnit == 1) {
				
				// Stored at the mirrored index, so z lines up with the reversed w.
				z[z.length-1-k]=(JustWatch.Wt*JustWatch.wf);
				
			}else
			{
				z[z.length-1-k]= JustWatch.Wt;
			}
			
		}	
		
		
		
		bvalues.add(z);
		
		
		List<double[]> xvalues = new ArrayList<double[]>();
		for (int i = 0; i < w.length; i++) {

			y[i]= i+1.0;

		}

		// The same x array is added once per title, so both series share positions 1..n.
		for (int j = 0; j < titles.length; j++) {
			xvalues.add(y);
		

		}



		int[] colors = new int[] { Color.BLUE , Color.GREEN };
		PointStyle[] styles = new PointStyle[] { PointStyle.CIRCLE , PointStyle.CIRCLE };
		// The two colors and two styles are passed to buildRenderer, one per series.
		XYMultipleSeriesRenderer renderer = buildRenderer(colors, styles);
		
		int length = renderer.getSeriesRendererCount();
		
		int xAxisMaxR = getMax(y);
		int xAxisMinR = getMin(y);
		// f1 is 1/2 = 0 in integer division, so the x axis spans exactly 1 to n.
		int f1= xAxisMinR/2;
		int xMax=xAxisMaxR+f1;
		int xmin=xAxisMinR-f1;
		
		// both series combined to get the y range
		double [] ww = new double[w.length + z.length];

		// ww holds w followed by z. With w = {70, 72} and z = {68, 68}, ww = {70, 72, 68, 68},
		// which gives min 68, max 72, f2 = 34 and a y range from 34 to 106.
		for(int m =0; m<w.length ;m++)
			ww[m]= w[m];
		
		for(int n=w.length ; n<ww.length ; n++ )
			ww[n]= z[n - w.length];
		
				
		int yAxisMaxR = getMax(ww);
		int yAxisMinR = getMin(ww);
		int f2= yAxisMinR/2;
		int yMax=yAxisMaxR+f2;
		int ymin=yAxisMinR-f2;

		for (int i = 0; i < length; i++) {
			((XYSeriesRenderer) renderer.getSeriesRendererAt(i))
					.setFillPoints(true);

		
		}


		setChartSettings(
				renderer,
				"Weight Trend", // Chart Title
				"Entry", title2, // X-Axis Title, Y-Axis Title
				xmin, xMax, ymin, yMax, // Range for x and y
				Color.BLACK, // Axes color
				Color.BLACK);// Labels color

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float fontSizePixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, JustWatch.myFontSize, metrics);

		int[] margin = { 50, 50,
				(int) fontSizePixel + 25, 10};

		renderer.setMargins(margin);
		renderer.setMarginsColor(Color.argb(0x00, 0xFF, 0x00, 0x00));
		renderer.setLabelsTextSize(fontSizePixel);
		 // The x labels and the first y axis's labels are set black explicitly to match the axes
		 // colour.
		 renderer.setXLabelsColor(Color.BLACK);
		 renderer.setYLabelsColor(0, Color.BLACK);
		renderer.setChartTitleTextSize(fontSizePixel);
		renderer.setAxisTitleTextSize(fontSizePixel);
		renderer.setLegendTextSize(fontSizePixel);
		renderer.setFitLegend(true);

		// Requests about twelve x labels and ten y labels.
		renderer.setXLabels(12);
		renderer.setYLabels(10);
		renderer.setYLabelsAlign(Paint.Align.LEFT,0);
		

		renderer.setApplyBackgroundColor(true);
	    renderer.setBackgroundColor(Color.rgb(237, 243, 254));
		renderer.setZoomButtonsVisible(true);
		renderer.setZoomEnabled(true);


	
		// Creating an intent to plot line chart using dataset and multipleRenderer
		Intent intent  = ChartFactory.getLineChartIntent(context, buildDataset(titles, xvalues, bvalues), renderer, "");
		
	 	// Any loaded interstitial and rewarded ad are shown before the Intent is handed back; ones
	 	// not yet loaded are only logged.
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
	 * Returns the smallest value truncated by the int cast, so 68.7 gives 68. An empty array, as
	 * when no weight has been entered, throws ArrayIndexOutOfBoundsException at w[0].
	 */
	public int getMin(double[] w) {

		double min = w[0];
		for (int i = 0; i < w.length; i++)
			if (w[i]<=min)
				min = w[i];
		
		return ((int) min);
	}

	/**
	 * Returns the largest value, truncated the same way.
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
