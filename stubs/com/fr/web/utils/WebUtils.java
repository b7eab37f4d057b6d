// Stand-in for the host report platform.
package com.fr.web.utils;

import javax.servlet.http.HttpServletRequest;

public class WebUtils {

	public static String getHTTPRequestParameter(HttpServletRequest req, String name) {
		return req.getParameter(name);
	}
}
