// Stand-in for the host report platform.
package com.fr.base;

public class FRContext {

	private static final FRLogger LOGGER = new FRLogger();

	public static FRLogger getLogger() {
		return LOGGER;
	}
}
