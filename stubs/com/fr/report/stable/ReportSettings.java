// Stand-in for the host report platform.
package com.fr.report.stable;

import com.fr.page.stable.PaperSetting;

public class ReportSettings {

	private PaperSetting paperSetting;

	public PaperSetting getPaperSetting() {
		return paperSetting;
	}

	public void setPaperSetting(PaperSetting paperSetting) {
		this.paperSetting = paperSetting;
	}
}
