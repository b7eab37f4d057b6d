// Stand-in for the host report platform.
package com.fr.stable.unit;

public class FU extends UNIT {

	static final long FU_PER_INCH = 914400;
	public static final FU DEFAULT_WIDTH_FU = valueOfPix(72, 96);
	public static final FU DEFAULT_HEIGHT_FU = valueOfPix(19, 96);

	public FU(long fu) {
		super(fu);
	}

	public static FU valueOfPix(int pix, int dpi) {
		return new FU(pix * FU_PER_INCH / dpi);
	}
}
