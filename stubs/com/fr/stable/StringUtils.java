// Stand-in for the host report platform.
package com.fr.stable;

public class StringUtils {

	public static boolean isNotEmpty(String string) {
		return string != null && string.length() > 0;
	}
}
