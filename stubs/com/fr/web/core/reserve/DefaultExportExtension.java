// Stand-in for the host report platform.
package com.fr.web.core.reserve;

import com.fr.base.PaperSize;
import com.fr.base.Utils;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.report.cell.TemplateCellElement;
import com.fr.report.fun.ExportCollection;
import com.fr.report.fun.ExportExtensionProcessor;
import com.fr.report.poly.PolyBlock;
import com.fr.report.poly.PolyChartBlock;
import com.fr.report.poly.PolyECBlock;
import com.fr.report.report.ResultReport;
import com.fr.stable.StringUtils;
import com.fr.stable.unit.UNIT;
import com.fr.stable.unit.UnitRectangle;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionIDInfor;

import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DefaultExportExtension implements ExportExtensionProcessor {

	public String fileName(HttpServletRequest req, SessionIDInfor sessionIDInfor) {
		String name = sessionIDInfor.getBookPath();
		name = name.substring(name.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	public ExportCollection createCollection(HttpServletRequest req, HttpServletResponse res,
			ReportSessionIDInfor sessionIDInfor, String format,
			final String filename, boolean embed) {
		return new ExportCollection() {
			public void doExport(HttpServletRequest req, HttpServletResponse res,
					ReportSessionIDInfor sessionIDInfor, String format) throws Exception {
				if (!StringUtils.isNotEmpty(format)) {
					throw new IllegalArgumentException("No export format given");
				}
				// Unlike the platform's export, which writes a file in the requested format, this
				// stub always writes a plain-text outline of the result workbook and uses the
				// format only in the file name.
				res.setContentType("text/plain;charset=UTF-8");
				res.setHeader("Content-Disposition", "attachment; filename=\"" + filename + "." + format + "\"");
				write(res.getWriter(), sessionIDInfor.getResultWorkBook());
			}
		};
	}

	private static void write(PrintWriter writer, ResultWorkBook book) {
		for (Map.Entry<String, ResultReport> entry : book.getReports().entrySet()) {
			ResultReport report = entry.getValue();
			String paper = "";
			if (report.getReportSettings() != null) {
				PaperSize size = report.getReportSettings().getPaperSetting().getPaperSize();
				paper = " " + mm(size.getWidth()) + "x" + mm(size.getHeight()) + "mm";
			}
			writer.println("report " + entry.getKey() + paper);
			for (String tableDataName : book.getTableDataNames()) {
				writer.println("data " + tableDataName);
			}
			for (PolyBlock block : report.getBlocks()) {
				if (block instanceof PolyECBlock) {
					writer.println("block " + block.getBlockName() + " " + bounds(block.getBounds()));
					for (TemplateCellElement cell : ((PolyECBlock) block).getCellElements()) {
						writer.println(cell.getColumn() + "," + cell.getRow() + " " + Utils.objectToString(cell.getValue()));
					}
				} else if (block instanceof PolyChartBlock) {
					writer.println("chart " + block.getBlockName() + " " + bounds(block.getBounds()) + " "
							+ Utils.objectToString(((PolyChartBlock) block).getChartCollection()));
				}
			}
		}
		writer.flush();
	}

	private static String bounds(UnitRectangle bounds) {
		return bounds.getX().toPixI(96) + "," + bounds.getY().toPixI(96) + " "
				+ bounds.getWidth().toPixI(96) + "x" + bounds.getHeight().toPixI(96);
	}

	private static long mm(UNIT unit) {
		// At 254 dpi a pixel is a tenth of a millimetre.
		return Math.round(unit.toPixI(254) / 10.0);
	}
}
