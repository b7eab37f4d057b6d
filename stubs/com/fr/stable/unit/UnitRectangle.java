// Stand-in for the host report platform.
package com.fr.stable.unit;

public class UnitRectangle {

	private final UNIT x;
	private final UNIT y;
	private final UNIT width;
	private final UNIT height;

	public UnitRectangle(UNIT x, UNIT y, UNIT width, UNIT height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public UNIT getX() {
		return x;
	}

	public UNIT getY() {
		return y;
	}

	public UNIT getWidth() {
		return width;
	}

	public UNIT getHeight() {
		return height;
	}
}
