// Stand-in for the host report platform.
package com.fr.stable.fun.impl;

import com.fr.stable.fun.FunctionProcessor;

public abstract class AbstractFunctionProcessor implements FunctionProcessor {

	public void recordFunction(FunctionProcessor function) {
	}
}
