// Stand-in for the host report platform.
package com.fr.base;

import java.util.Map;

public class ParameterMapNameSpace {

	private final Map parameters;

	private ParameterMapNameSpace(Map parameters) {
		this.parameters = parameters;
	}

	public static ParameterMapNameSpace create(Map parameters) {
		return new ParameterMapNameSpace(parameters);
	}
}
