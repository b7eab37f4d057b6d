// Stand-in for the host report platform.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.awt.Rectangle;

public class WAbsoluteLayout extends WLayout {

	public void addWidget(Widget widget, Rectangle bounds) {
		addWidget(new BoundsWidget(widget, bounds));
	}

	public static class BoundsWidget extends Widget {

		private final Widget widget;
		private final Rectangle bounds;

		public BoundsWidget(Widget widget, Rectangle bounds) {
			this.widget = widget;
			this.bounds = bounds;
		}

		public Widget getWidget() {
			return widget;
		}

		public Rectangle getBounds() {
			return bounds;
		}
	}
}
