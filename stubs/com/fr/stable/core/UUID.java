// Stand-in for the host report platform.
package com.fr.stable.core;

public class UUID {

	public static java.util.UUID randomUUID() {
		return java.util.UUID.randomUUID();
	}
}
