package com.fr.plugin.exportform;

import com.fr.base.PaperSize;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertSame;

class PageSizeAdapterTest {

	@Test
	void findsTheSmallestPaperStrictlyLargerOnBothSidesElseA3() {
		// At 254 dpi a pixel is a tenth of a millimetre; A4 is 210x297 mm.
		assertSame(PaperSize.PAPERSIZE_A4, PageSizeAdapter.findSimilarPaperSize(2090, 2960, 254));
		assertSame(PaperSize.PAPERSIZE_A4_ML, PageSizeAdapter.findSimilarPaperSize(2100, 2970, 254));
		assertSame(PaperSize.PAPERSIZE_B0, PageSizeAdapter.findSimilarPaperSize(9000, 13000, 254));
		assertSame(PaperSize.PAPERSIZE_A3, PageSizeAdapter.findSimilarPaperSize(11000, 15000, 254));
	}
}
