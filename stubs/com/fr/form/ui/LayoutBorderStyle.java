// Stand-in for the host report platform.
package com.fr.form.ui;

public class LayoutBorderStyle {

	private int type;
	private WidgetTitle title;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public WidgetTitle getTitle() {
		return title;
	}

	public void setTitle(WidgetTitle title) {
		this.title = title;
	}
}
