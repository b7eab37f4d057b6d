// Stand-in for the host report platform.
package com.fr.json;

import java.util.ArrayList;
import java.util.List;

public class JSONArray {

	private final List<Object> list = new ArrayList<Object>();

	public JSONArray put(Object value) {
		list.add(value);
		return this;
	}

	public int length() {
		return list.size();
	}

	public JSONObject getJSONObject(int index) {
		return (JSONObject) list.get(index);
	}
}
