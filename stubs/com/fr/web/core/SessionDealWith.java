// Stand-in for the host report platform.
package com.fr.web.core;

import com.fr.stable.core.UUID;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionDealWith {

	private static final Map<String, SessionIDInfor> SESSIONS = new ConcurrentHashMap<String, SessionIDInfor>();

	public static String generateSessionID(SessionIDInfor sessionIDInfor) {
		String sessionID = UUID.randomUUID().toString();
		sessionIDInfor.setSessionID(sessionID);
		SESSIONS.put(sessionID, sessionIDInfor);
		return sessionID;
	}

	public static SessionIDInfor getSessionIDInfor(String sessionID) {
		return sessionID == null ? null : SESSIONS.get(sessionID);
	}
}
