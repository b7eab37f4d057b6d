// Stand-in for the host report platform.
package com.fr.stable;

import com.fr.report.stable.fun.Actor;

public class ActorFactory {

	public static Actor getActor(String type) {
		return new PageActor();
	}
}
