// Stand-in for the host report platform.
package com.fr.base;

public class Style {

	public static final Style DEFAULT_STYLE = new Style(-1);

	private final int horizontalAlignment;

	private Style(int horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public Style deriveHorizontalAlignment(int horizontalAlignment) {
		return new Style(horizontalAlignment);
	}
}
