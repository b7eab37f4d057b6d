// Stand-in for the host report platform.
package com.fr.data;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NetworkHelper {

	public static String getHTTPRequestSessionIDParameter(HttpServletRequest req) {
		return req.getParameter("sessionID");
	}

	public static void setCacheSettings(HttpServletResponse res) {
		res.setHeader("Cache-Control", "no-cache");
	}
}
