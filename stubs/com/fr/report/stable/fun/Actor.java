// Stand-in for the host report platform.
package com.fr.report.stable.fun;

public interface Actor {
}
