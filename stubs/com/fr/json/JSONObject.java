// Stand-in for the host report platform.
package com.fr.json;

import java.util.HashMap;
import java.util.Map;

public class JSONObject {

	private final Map<String, Object> map = new HashMap<String, Object>();

	public JSONObject put(String key, Object value) {
		map.put(key, value);
		return this;
	}

	public String optString(String key) {
		Object value = map.get(key);
		return value == null ? "" : value.toString();
	}

	public JSONArray optJSONArray(String key) {
		Object value = map.get(key);
		return value instanceof JSONArray ? (JSONArray) value : null;
	}
}
