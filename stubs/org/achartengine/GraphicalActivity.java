// Stand-in for AChartEngine's chart screen, which Maven Central does not serve: draws the chart
// plainly, the background, the titles, the axes and each series in its colour, scaled into the
// renderer's ranges, as a line with its points or as bars.
package org.achartengine;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class GraphicalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) getIntent().getSerializableExtra(ChartFactory.DATASET);
		final XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) getIntent().getSerializableExtra(ChartFactory.RENDERER);
		final boolean bars = "bar".equals(getIntent().getStringExtra(ChartFactory.CHART));
		setContentView(new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				float left = 60, top = 60, right = getWidth() - 60, bottom = getHeight() - 60;
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setStrokeWidth(3);
				if (renderer.isApplyBackgroundColor()) {
					canvas.drawColor(renderer.getBackgroundColor());
				}
				paint.setColor(renderer.getLabelsColor());
				paint.setTextSize(renderer.getChartTitleTextSize());
				canvas.drawText(renderer.getChartTitle(), left, top / 2, paint);
				canvas.drawText(renderer.getYTitle(), left, top - 5, paint);
				canvas.drawText(renderer.getXTitle(), right / 2, getHeight() - 5, paint);
				paint.setColor(renderer.getAxesColor());
				canvas.drawLine(left, bottom, right, bottom, paint);
				canvas.drawLine(left, top, left, bottom, paint);
				// x positions are whole entries, so each gets a slot and the range's ends stay inside.
				double xSpan = renderer.getXAxisMax() - renderer.getXAxisMin() + 1;
				double ySpan = renderer.getYAxisMax() - renderer.getYAxisMin();
				float half = (float) ((right - left) / xSpan / 4);
				for (int s = 0; s < dataset.getSeriesCount(); s++) {
					XYSeries series = dataset.getSeriesAt(s);
					paint.setColor(renderer.getSeriesRendererAt(s).getColor());
					float lastX = 0, lastY = 0;
					for (int i = 0; i < series.getItemCount(); i++) {
						float x = left + (float) ((series.getX(i) - renderer.getXAxisMin() + 0.5) / xSpan * (right - left));
						float y = bottom - (float) ((series.getY(i) - renderer.getYAxisMin()) / ySpan * (bottom - top));
						if (bars) {
							canvas.drawRect(x - half, y, x + half, bottom, paint);
						} else {
							canvas.drawCircle(x, y, 6, paint);
							if (i > 0) {
								canvas.drawLine(lastX, lastY, x, y, paint);
							}
						}
						lastX = x;
						lastY = y;
					}
				}
			}
		});
	}
}
