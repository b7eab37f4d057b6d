// Stand-in for the host report platform.
package com.fr.base;

import com.fr.stable.unit.UNIT;

import java.util.HashMap;
import java.util.Map;

public class DynamicUnitList {

	private final UNIT defaultUnit;
	private final Map<Integer, UNIT> units = new HashMap<Integer, UNIT>();

	public DynamicUnitList(UNIT defaultUnit, int size) {
		this.defaultUnit = defaultUnit;
	}

	public UNIT get(int index) {
		return units.containsKey(index) ? units.get(index) : defaultUnit;
	}

	public void set(int index, UNIT unit) {
		units.put(index, unit);
	}
}
