// Stand-in for the host report platform.
package com.fr.report;

import java.util.HashMap;
import java.util.Map;

public class ExtraReportClassManager {

	private static final ExtraReportClassManager INSTANCE = new ExtraReportClassManager();

	private final Map<String, Object> singles = new HashMap<String, Object>();

	public static ExtraReportClassManager getInstance() {
		return INSTANCE;
	}

	public Object getSingle(String tagName) {
		return singles.get(tagName);
	}

	public void setSingle(String tagName, Object single) {
		singles.put(tagName, single);
	}
}
