// Stand-in for the host report platform.
package com.fr.report.fun;

import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionIDInfor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ExportExtensionProcessor {

	String fileName(HttpServletRequest req, SessionIDInfor sessionIDInfor);

	ExportCollection createCollection(HttpServletRequest req, HttpServletResponse res,
			ReportSessionIDInfor sessionIDInfor, String format, String filename,
			boolean embed);
}
