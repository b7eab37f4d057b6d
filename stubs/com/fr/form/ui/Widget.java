// Stand-in for the host report platform.
package com.fr.form.ui;

public class Widget {

	private String widgetName;
	private int contentWidth;
	private int contentHeight;
	private LayoutBorderStyle borderStyle = new LayoutBorderStyle();

	public String getWidgetName() {
		return widgetName;
	}

	public void setWidgetName(String widgetName) {
		this.widgetName = widgetName;
	}

	public int getContentWidth() {
		return contentWidth;
	}

	public int getContentHeight() {
		return contentHeight;
	}

	public void setContentSize(int contentWidth, int contentHeight) {
		this.contentWidth = contentWidth;
		this.contentHeight = contentHeight;
	}

	public LayoutBorderStyle getBorderStyle() {
		return borderStyle;
	}

	public void setBorderStyle(LayoutBorderStyle borderStyle) {
		this.borderStyle = borderStyle;
	}
}
