// Stand-in for the host report platform.
package com.fr.web.core;

public class SessionIDInfor {

	private final String bookPath;
	private String sessionID;

	public SessionIDInfor(String bookPath) {
		this.bookPath = bookPath;
	}

	public String getBookPath() {
		return bookPath;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
