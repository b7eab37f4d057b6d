// Stand-in for the host report platform.
package com.fr.base;

import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

public class PaperSize {

	public static final PaperSize PAPERSIZE_B0 = new PaperSize(1000, 1414);
	public static final PaperSize PAPERSIZE_A0 = new PaperSize(841, 1189);
	public static final PaperSize PAPERSIZE_B1 = new PaperSize(707, 1000);
	public static final PaperSize PAPERSIZE_A1 = new PaperSize(594, 841);
	public static final PaperSize PAPERSIZE_B2 = new PaperSize(500, 707);
	public static final PaperSize PAPERSIZE_LEDGER = new PaperSize(432, 279);
	public static final PaperSize PAPERSIZE_A2 = new PaperSize(420, 594);
	public static final PaperSize PAPERSIZE_B3 = new PaperSize(353, 500);
	public static final PaperSize PAPERSIZE_A3_XL = new PaperSize(322, 445);
	public static final PaperSize PAPERSIZE_A3 = new PaperSize(297, 420);
	public static final PaperSize PAPERSIZE_LEGAL = new PaperSize(215.9, 355.6);
	public static final PaperSize PAPERSIZE_LETTER = new PaperSize(215.9, 279.4);
	public static final PaperSize PAPERSIZE_A4_ML = new PaperSize(235, 322);
	public static final PaperSize PAPERSIZE_A4 = new PaperSize(210, 297);
	public static final PaperSize PAPERSIZE_NOTE = new PaperSize(215.9, 279.4);
	public static final PaperSize PAPERSIZE_B5_JIS = new PaperSize(182, 257);
	public static final PaperSize PAPERSIZE_A5_XL = new PaperSize(174, 235);
	public static final PaperSize PAPERSIZE_A5 = new PaperSize(148, 210);
	public static final PaperSize PAPERSIZE_HALFLETTER = new PaperSize(139.7, 215.9);
	public static final PaperSize PAPERSIZE_B6_JIS = new PaperSize(128, 182);
	public static final PaperSize PAPERSIZE_A6 = new PaperSize(105, 148);
	public static final PaperSize PAPERSIZE_A7 = new PaperSize(74, 105);
	public static final PaperSize PAPERSIZE_A8 = new PaperSize(52, 74);

	private static final long FU_PER_MM = 36000;
	private final UNIT width;
	private final UNIT height;

	private PaperSize(double widthMM, double heightMM) {
		this.width = new FU(Math.round(widthMM * FU_PER_MM));
		this.height = new FU(Math.round(heightMM * FU_PER_MM));
	}

	public UNIT getWidth() {
		return width;
	}

	public UNIT getHeight() {
		return height;
	}
}
