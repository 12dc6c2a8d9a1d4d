/*
 * Drives the main screen through JustWatchTest's helpers, presses a chart button and checks the
 * intent it starts: first the dataset and renderer it carries as extras, then what the
 * GraphicalActivity stub draws from them on a recording canvas. Each test enters weights first,
 * since the chart buttons start nothing on an empty list.
 */
package com.apps.health.justwatchlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalActivity;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** Plot and Bar Chart on the main screen, and the chart screen they open. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

	/**
	 * Takes the intent the click started; it is null when nothing started, so callers enter a
	 * weight first.
	 */
	private static Intent click(JustWatch main, int button) {
		main.findViewById(button).performClick();
		Intent chart = shadowOf(main).getNextStartedActivity();
		assertEquals(GraphicalActivity.class.getName(), chart.getComponent().getClassName());
		return chart;
	}

	/** Opens the chart screen with the intent and draws its view on a canvas that keeps what is drawn. */
	private static ShadowCanvas draw(Intent chart) {
		GraphicalActivity activity = Robolectric.buildActivity(GraphicalActivity.class, chart).setup().get();
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// A fixed 400 by 300 size puts the stub's plot area at x 60 to 340 and y 60 to 240.
		view.layout(0, 0, 400, 300);
		Canvas canvas = new Canvas();
		view.draw(canvas);
		return shadowOf(canvas);
	}

	private static void assertYRange(Intent chart, double min, double max) {
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) chart.getSerializableExtra(ChartFactory.RENDERER);
		assertEquals(min, renderer.getYAxisMin(), 0);
		assertEquals(max, renderer.getYAxisMax(), 0);
	}

	@Test
	public void plotDrawsRecordedAndTargetWeightsOldestFirst() throws Exception {
		JustWatch main = JustWatchTest.start();
		JustWatchTest.enter(main, "180", "3", "70");
		JustWatchTest.enter(main, "170", "2", "70");
		// Switching to kg before the chart is built makes the titles and values below come in kg.
		main.findViewById(R.id.kg).performClick();

		Intent chart = click(main, R.id.plot);
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) chart.getSerializableExtra(ChartFactory.DATASET);
		assertEquals("Recorded Weight(kg)", dataset.getSeriesAt(0).getTitle());
		// The series runs oldest first although the stored list is newest first: 180 was entered
		// before 170.
		assertEquals(180 * JustWatch.wf, dataset.getSeriesAt(0).getY(0), 1e-9);
		assertEquals(170 * JustWatch.wf, dataset.getSeriesAt(0).getY(1), 1e-9);
		assertEquals("Target Weight(kg)", dataset.getSeriesAt(1).getTitle());
		// 73 kg is 50 + 2.3 × (70 − 60), the male target for the 70-inch height entered.
		assertEquals(73, dataset.getSeriesAt(1).getY(0), 1e-9);
		// Both series give the y range: 73..81.6 kg, padded by half the minimum.
		assertYRange(chart, 37, 117);

		// Two points a series, the older and heavier one left of and above the newer one.
		ShadowCanvas canvas = draw(chart);
		assertEquals(4, canvas.getCirclePaintHistoryCount());
		// Canvas y grows downward and the stub maps larger weights to smaller y, so circle 0, the
		// heavier first point, has the smaller centerY.
		assertTrue(canvas.getDrawnCircle(0).centerY < canvas.getDrawnCircle(1).centerY);
	}

	@Test
	public void barChartDrawsOneBarPerEntryOldestFirst() throws Exception {
		JustWatch main = JustWatchTest.start();
		JustWatchTest.enter(main, "80.9", "3", "70");
		JustWatchTest.enter(main, "60.4", "2", "70");

		Intent chart = click(main, R.id.barChart);
		XYSeries series = ((XYMultipleSeriesDataset) chart.getSerializableExtra(ChartFactory.DATASET)).getSeriesAt(0);
		assertEquals("Recorded Weight(lbs)", series.getTitle());
		assertEquals(80.9, series.getY(0), 0);
		// The second bar sits at x = 2, position k + 1 for k = 1 in buildBarDataset.
		assertEquals(2, series.getX(1), 0);
		assertEquals(60.4, series.getY(1), 0);
		assertYRange(chart, 30, 110);

		ShadowCanvas canvas = draw(chart);
		assertEquals(2, canvas.getRectPaintHistoryCount());
		assertEquals(Color.BLUE, canvas.getDrawnRect(0).paint.getColor());
		assertTrue(canvas.getDrawnRect(0).top < canvas.getDrawnRect(1).top);
	}
}
