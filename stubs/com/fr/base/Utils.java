// Stand-in for the host report platform.
package com.fr.base;

public class Utils {

	public static String objectToString(Object object) {
		return object == null ? "" : object.toString();
	}
}
