// Stand-in for the host report platform.
package com.fr.form.ui;

public class WidgetTitle {

	private Object textObject;

	public Object getTextObject() {
		return textObject;
	}

	public void setTextObject(Object textObject) {
		this.textObject = textObject;
	}
}
