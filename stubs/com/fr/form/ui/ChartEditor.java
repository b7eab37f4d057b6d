// Stand-in for the host report platform.
package com.fr.form.ui;

public class ChartEditor extends Widget {

	private Object chartCollection;

	public Object getChartCollection() {
		return chartCollection;
	}

	public void setChartCollection(Object chartCollection) {
		this.chartCollection = chartCollection;
	}
}
