// Stand-in for the host report platform.
package com.fr.main.workbook;

import com.fr.report.report.ResultReport;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResultWorkBook {

	private final List<String> tableDataNames;
	private final Map<String, ResultReport> reports = new LinkedHashMap<String, ResultReport>();

	public ResultWorkBook(List<String> tableDataNames) {
		this.tableDataNames = tableDataNames;
	}

	public List<String> getTableDataNames() {
		return tableDataNames;
	}

	public void addReport(String name, ResultReport report) {
		reports.put(name, report);
	}

	public Map<String, ResultReport> getReports() {
		return reports;
	}
}
