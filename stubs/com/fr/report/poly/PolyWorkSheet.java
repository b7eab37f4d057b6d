// Stand-in for the host report platform.
package com.fr.report.poly;

import com.fr.report.report.ResultReport;
import com.fr.report.stable.ReportSettings;
import com.fr.report.stable.fun.Actor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class PolyWorkSheet {

	private final List<PolyBlock> blocks = new ArrayList<PolyBlock>();
	private ReportSettings reportSettings;

	public void addBlock(PolyBlock block) {
		blocks.add(block);
	}

	public List<PolyBlock> getBlocks() {
		return blocks;
	}

	public ReportSettings getReportSettings() {
		return reportSettings;
	}

	public void setReportSettings(ReportSettings reportSettings) {
		this.reportSettings = reportSettings;
	}

	public abstract ResultReport execute(Map<String, Object> parameters, Actor actor);
}
