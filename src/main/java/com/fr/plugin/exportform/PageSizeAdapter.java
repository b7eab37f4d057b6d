/*
 * Picks a predefined paper size for a content area given in pixels. The width and height are
 * converted to FU at the given resolution, and the table is scanned from its last entry back to
 * its first. The first paper larger than the content in both dimensions is returned, and A3 is the
 * fallback when none fits.
 */
package com.fr.plugin.exportform;

import com.fr.base.PaperSize;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

/**
 *通过页面的尺寸适应合适的纸张尺寸
 */
public class PageSizeAdapter {

    private static PaperSize[] PREDEFINED_PAPER = {PaperSize.PAPERSIZE_B0, PaperSize.PAPERSIZE_A0, PaperSize.PAPERSIZE_B1, PaperSize.PAPERSIZE_A1, PaperSize.PAPERSIZE_B2, PaperSize.PAPERSIZE_LEDGER, PaperSize.PAPERSIZE_A2, PaperSize.PAPERSIZE_B3, PaperSize.PAPERSIZE_A3_XL, PaperSize.PAPERSIZE_A3, PaperSize.PAPERSIZE_LEGAL, PaperSize.PAPERSIZE_LETTER, PaperSize.PAPERSIZE_A4_ML, PaperSize.PAPERSIZE_A4, PaperSize.PAPERSIZE_NOTE, PaperSize.PAPERSIZE_B5_JIS, PaperSize.PAPERSIZE_A5_XL, PaperSize.PAPERSIZE_A5, PaperSize.PAPERSIZE_HALFLETTER, PaperSize.PAPERSIZE_B6_JIS, PaperSize.PAPERSIZE_A6, PaperSize.PAPERSIZE_A7, PaperSize.PAPERSIZE_A8};


    public static PaperSize findSimilarPaperSize(int width, int height, int resolution){
        FU fuWidth = FU.valueOfPix(width, resolution);
        FU fuHeight = FU.valueOfPix(height, resolution);
        for (int i = PREDEFINED_PAPER.length - 1; i >= 0; i--) {
            PaperSize paperSize =  PREDEFINED_PAPER[i];
            if(validWidthHeight(fuWidth, fuHeight, paperSize)){
                return paperSize;
            }
        }
        return PaperSize.PAPERSIZE_A3;
    }

    /**
     * Both differences must be strictly positive, so content exactly as wide or as tall as a paper
     * does not fit on it.
     */
    private static boolean validWidthHeight(UNIT fuWidth, UNIT fuHeight, PaperSize paperSize) {
        return paperSize.getWidth().subtract(fuWidth).more_than_zero()
                && paperSize.getHeight().subtract(fuHeight).more_than_zero();
    }

}
