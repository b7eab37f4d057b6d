// Stand-in for the host report platform.
package com.fr.form.main;

import com.fr.form.ui.Widget;

public interface WidgetGatherAdapter {

	void dealWith(Widget widget);
}
