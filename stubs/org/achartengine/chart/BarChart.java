// Stand-in for AChartEngine's bar chart types, which Maven Central does not serve.
package org.achartengine.chart;

public class BarChart {

	public enum Type {
		STACKED
	}
}
