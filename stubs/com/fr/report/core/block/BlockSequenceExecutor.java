// Stand-in for the host report platform.
package com.fr.report.core.block;

import com.fr.base.Formula;
import com.fr.report.cell.DefaultTemplateCellElement;
import com.fr.report.cell.TemplateCellElement;
import com.fr.report.poly.PolyBlock;
import com.fr.report.poly.PolyECBlock;
import com.fr.report.poly.PolyWorkSheet;
import com.fr.report.report.ResultReport;
import com.fr.report.stable.fun.Actor;

import java.util.Map;

public class BlockSequenceExecutor {

	private final PolyWorkSheet sheet;
	private final Map<String, Object> parameters;

	public BlockSequenceExecutor(PolyWorkSheet sheet, Map<String, Object> parameters) {
		this.sheet = sheet;
		this.parameters = parameters;
	}

	public ResultReport execute(Actor actor) {
		ResultReport result = new ResultReport(sheet.getReportSettings());
		for (PolyBlock block : sheet.getBlocks()) {
			if (block instanceof PolyECBlock) {
				PolyECBlock executed = new PolyECBlock();
				executed.setBlockName(block.getBlockName());
				executed.setBounds(block.getBounds());
				for (TemplateCellElement cell : ((PolyECBlock) block).getCellElements()) {
					executed.addCellElement(new DefaultTemplateCellElement(cell.getColumn(), cell.getRow(),
							executeValue(cell.getValue())));
				}
				block = executed;
			}
			result.addBlock(block);
		}
		return result;
	}

	/**
	 * In this stub, only an =$name formula whose name is a parameter is resolved, and other
	 * formulas return their text, whereas the platform evaluates them.
	 */
	private Object executeValue(Object value) {
		if (!(value instanceof Formula)) {
			return value;
		}
		String text = ((Formula) value).getContent();
		if (text.startsWith("=$") && parameters.containsKey(text.substring(2))) {
			return parameters.get(text.substring(2));
		}
		return text;
	}
}
