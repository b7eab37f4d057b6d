// Stand-in for the host report platform.
package com.fr.main.impl;

import com.fr.main.workbook.ResultWorkBook;
import com.fr.report.poly.PolyWorkSheet;
import com.fr.report.stable.fun.Actor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class WorkBook {

	private final Map<String, Object> tableDataMap = new LinkedHashMap<String, Object>();
	private final Map<String, PolyWorkSheet> reports = new LinkedHashMap<String, PolyWorkSheet>();

	public void putTableData(String name, Object tableData) {
		tableDataMap.put(name, tableData);
	}

	public void addReport(String name, PolyWorkSheet report) {
		reports.put(name, report);
	}

	public ResultWorkBook execute(Map<String, Object> parameters, Actor actor) {
		ResultWorkBook result = new ResultWorkBook(new ArrayList<String>(tableDataMap.keySet()));
		for (Map.Entry<String, PolyWorkSheet> entry : reports.entrySet()) {
			result.addReport(entry.getKey(), entry.getValue().execute(parameters, actor));
		}
		return result;
	}
}
