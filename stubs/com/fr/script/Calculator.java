// Stand-in for the host report platform.
package com.fr.script;

import com.fr.base.ParameterMapNameSpace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Calculator {

	private final Map<Object, Object> attributes = new HashMap<Object, Object>();
	private final List<ParameterMapNameSpace> nameSpaces = new ArrayList<ParameterMapNameSpace>();

	public static Calculator createCalculator() {
		return new Calculator();
	}

	public void setAttribute(Object key, Object value) {
		attributes.put(key, value);
	}

	public void pushNameSpace(ParameterMapNameSpace nameSpace) {
		nameSpaces.add(nameSpace);
	}
}
