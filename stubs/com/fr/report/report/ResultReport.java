// Stand-in for the host report platform.
package com.fr.report.report;

import com.fr.report.poly.PolyBlock;
import com.fr.report.stable.ReportSettings;

import java.util.ArrayList;
import java.util.List;

public class ResultReport {

	private final ReportSettings reportSettings;
	private final List<PolyBlock> blocks = new ArrayList<PolyBlock>();

	public ResultReport(ReportSettings reportSettings) {
		this.reportSettings = reportSettings;
	}

	public ReportSettings getReportSettings() {
		return reportSettings;
	}

	public void addBlock(PolyBlock block) {
		blocks.add(block);
	}

	public List<PolyBlock> getBlocks() {
		return blocks;
	}
}
