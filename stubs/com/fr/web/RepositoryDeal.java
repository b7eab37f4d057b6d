// Stand-in for the host report platform.
package com.fr.web;

import com.fr.stable.web.Repository;
import com.fr.web.core.SessionIDInfor;

import javax.servlet.http.HttpServletRequest;

public class RepositoryDeal implements Repository {

	/**
	 * This stub ignores all three arguments, while the platform's RepositoryDeal keeps them.
	 */
	public RepositoryDeal(HttpServletRequest req, SessionIDInfor sessionIDInfor, int resolution) {
	}
}
