// Stand-in for AChartEngine's point styles, which Maven Central does not serve.
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
