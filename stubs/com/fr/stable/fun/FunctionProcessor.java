// Stand-in for the host report platform.
package com.fr.stable.fun;

public interface FunctionProcessor {

	int getId();

	String getLocaleKey();

	void recordFunction(FunctionProcessor function);
}
