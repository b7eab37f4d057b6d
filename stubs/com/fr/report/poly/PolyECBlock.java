// Stand-in for the host report platform.
package com.fr.report.poly;

import com.fr.base.DynamicUnitList;
import com.fr.report.cell.TemplateCellElement;

import java.util.ArrayList;
import java.util.List;

public class PolyECBlock extends PolyBlock {

	private final List<TemplateCellElement> cellElements = new ArrayList<TemplateCellElement>();
	private DynamicUnitList columnWidthList;
	private DynamicUnitList rowHeightList;

	public void addCellElement(TemplateCellElement cell) {
		cellElements.add(cell);
	}

	public List<TemplateCellElement> getCellElements() {
		return cellElements;
	}

	public void setColumnWidthList_DEC(DynamicUnitList columnWidthList) {
		this.columnWidthList = columnWidthList;
	}

	public void setRowHeightList_DEC(DynamicUnitList rowHeightList) {
		this.rowHeightList = rowHeightList;
	}
}
