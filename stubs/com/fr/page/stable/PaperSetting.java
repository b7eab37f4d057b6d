// Stand-in for the host report platform.
package com.fr.page.stable;

import com.fr.base.Margin;
import com.fr.base.PaperSize;

public class PaperSetting {

	private Margin margin;
	private PaperSize paperSize;

	public void setMargin(Margin margin) {
		this.margin = margin;
	}

	public PaperSize getPaperSize() {
		return paperSize;
	}

	public void setPaperSize(PaperSize paperSize) {
		this.paperSize = paperSize;
	}
}
