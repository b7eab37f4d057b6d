// Stand-in for the host report platform.
package com.fr.report.poly;

public class PolyChartBlock extends PolyBlock {

	private Object chartCollection;

	public Object getChartCollection() {
		return chartCollection;
	}

	public void setChartCollection(Object chartCollection) {
		this.chartCollection = chartCollection;
	}
}
