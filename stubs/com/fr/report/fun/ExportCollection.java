// Stand-in for the host report platform.
package com.fr.report.fun;

import com.fr.web.core.ReportSessionIDInfor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ExportCollection {

	void doExport(HttpServletRequest req, HttpServletResponse res, ReportSessionIDInfor sessionIDInfor,
			String format) throws Exception;
}
