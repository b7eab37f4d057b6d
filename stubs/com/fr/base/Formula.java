// Stand-in for the host report platform.
package com.fr.base;

public class Formula {

	private final String content;

	public Formula(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
