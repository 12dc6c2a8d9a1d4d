// Stand-in for AChartEngine's chart factory, which Maven Central does not serve: each intent opens
// GraphicalActivity with the dataset, the renderer and which chart to draw.
package org.achartengine;

import android.content.Context;
import android.content.Intent;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

	public static final String DATASET = "dataset";
	public static final String RENDERER = "renderer";
	public static final String CHART = "chart";

	public static Intent getLineChartIntent(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, String activityTitle) {
		return intent(context, dataset, renderer, "line");
	}

	public static Intent getBarChartIntent(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, BarChart.Type type) {
		return intent(context, dataset, renderer, "bar");
	}

	private static Intent intent(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, String chart) {
		return new Intent(context, GraphicalActivity.class).putExtra(DATASET, dataset)
				.putExtra(RENDERER, renderer).putExtra(CHART, chart);
	}
}
