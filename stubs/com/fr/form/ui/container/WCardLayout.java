// Stand-in for the host report platform.
package com.fr.form.ui.container;

public class WCardLayout extends WLayout {

	private int showIndex;

	public int getShowIndex() {
		return showIndex;
	}

	public void setShowIndex(int showIndex) {
		this.showIndex = showIndex;
	}
}
