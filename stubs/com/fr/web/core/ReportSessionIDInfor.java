// Stand-in for the host report platform.
package com.fr.web.core;

import com.fr.main.impl.WorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.report.stable.fun.Actor;

import java.util.Map;

public class ReportSessionIDInfor extends SessionIDInfor {

	private final ResultWorkBook resultWorkBook;

	public ReportSessionIDInfor(String bookPath, Map<String, Object> parameters, WorkBook workBook,
			ResultWorkBook resultWorkBook, String reportletName, String userName, Actor actor,
			Object webAttr, String remoteAddress) {
		// This stub keeps only the book path and result workbook and drops the other arguments,
		// which the platform's class stores for later use.
		super(bookPath);
		this.resultWorkBook = resultWorkBook;
	}

	public ResultWorkBook getResultWorkBook() {
		return resultWorkBook;
	}
}
