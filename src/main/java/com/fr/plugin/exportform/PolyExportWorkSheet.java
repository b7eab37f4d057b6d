/*
 * A poly worksheet whose execute runs its blocks through a BlockSequenceExecutor. The executor is
 * built from this sheet and the given parameters and runs with the supplied actor.
 */
package com.fr.plugin.exportform;

import com.fr.report.core.block.BlockSequenceExecutor;
import com.fr.report.poly.PolyWorkSheet;
import com.fr.report.report.ResultReport;
import com.fr.report.stable.fun.Actor;

import java.util.Map;

/**
 * 引擎的报表导出的逻辑
 */
public class PolyExportWorkSheet extends PolyWorkSheet {

	public ResultReport execute(Map<String, Object> parameters, Actor actor) {
		return new BlockSequenceExecutor(this, parameters).execute(actor);
	}

}
