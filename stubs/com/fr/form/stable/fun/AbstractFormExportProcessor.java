// Stand-in for the host report platform.
package com.fr.form.stable.fun;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractFormExportProcessor {

	public abstract int currentAPILevel();

	public abstract void dealWithExport(HttpServletRequest req, HttpServletResponse res, String sessionID);
}
