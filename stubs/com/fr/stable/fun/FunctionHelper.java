// Stand-in for the host report platform.
package com.fr.stable.fun;

public class FunctionHelper {

	public static int generateFunctionID(String name) {
		return name.hashCode();
	}
}
