package com.apps.health.justwatchlite;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Base of the weight charts: each builds the intent that opens its chart; the helpers build the
 * renderer and the datasets they hand to AChartEngine.
 */
public abstract class AbstractChart {

	public abstract Intent execute(Context context);

	public abstract String getName();

	public abstract String getDesc();

	/** One series renderer for each colour, with the point style at the same index. */
	protected XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles) {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		for (int i = 0; i < colors.length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(colors[i]);
			r.setPointStyle(styles[i]);
			renderer.addSeriesRenderer(r);
		}
		return renderer;
	}

	protected void setChartSettings(XYMultipleSeriesRenderer renderer, String title, String xTitle,
			String yTitle, double xMin, double xMax, double yMin, double yMax, int axesColor,
			int labelsColor) {
		renderer.setChartTitle(title);
		renderer.setXTitle(xTitle);
		renderer.setYTitle(yTitle);
		renderer.setXAxisMin(xMin);
		renderer.setXAxisMax(xMax);
		renderer.setYAxisMin(yMin);
		renderer.setYAxisMax(yMax);
		renderer.setAxesColor(axesColor);
		renderer.setLabelsColor(labelsColor);
	}

	/** One series for each title, point i at (xValues[i], yValues[i]). */
	protected XYMultipleSeriesDataset buildDataset(String[] titles, List<double[]> xValues,
			List<double[]> yValues) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		for (int i = 0; i < titles.length; i++) {
			XYSeries series = new XYSeries(titles[i]);
			double[] x = xValues.get(i);
			double[] y = yValues.get(i);
			for (int k = 0; k < x.length; k++) {
				series.add(x[k], y[k]);
			}
			dataset.addSeries(series);
		}
		return dataset;
	}

	/** One series for each title, value i at x = i + 1, as the charts' x positions run 1..n. */
	protected XYMultipleSeriesDataset buildBarDataset(String[] titles, List<double[]> values) {
		List<double[]> xValues = new ArrayList<double[]>();
		for (double[] v : values) {
			double[] x = new double[v.length];
			for (int k = 0; k < x.length; k++) {
				x[k] = k + 1;
			}
			xValues.add(x);
		}
		return buildDataset(titles, xValues, values);
	}
}
