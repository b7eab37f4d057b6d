// Stand-in for the host report platform.
package com.fr.stable.fun.impl;

public abstract class AbstractLocaleFinder {

	public abstract String find();
}
