// Stand-in for the host report platform.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class WLayout extends Widget {

	private final List<Widget> widgets = new ArrayList<Widget>();

	public void addWidget(Widget widget) {
		widgets.add(widget);
	}

	public Widget getWidget(int index) {
		return widgets.get(index);
	}

	public int getWidgetCount() {
		return widgets.size();
	}
}
