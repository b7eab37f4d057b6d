// Stand-in for the host report platform.
package com.fr.report.worksheet;

import com.fr.base.DynamicUnitList;
import com.fr.form.FormElementCaseProvider;
import com.fr.report.cell.TemplateCellElement;
import com.fr.stable.unit.FU;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FormElementCase implements FormElementCaseProvider {

	private final List<TemplateCellElement> cells = new ArrayList<TemplateCellElement>();
	private final DynamicUnitList columnWidthList = new DynamicUnitList(FU.DEFAULT_WIDTH_FU, 0);
	private final DynamicUnitList rowHeightList = new DynamicUnitList(FU.DEFAULT_HEIGHT_FU, 0);

	public void addCellElement(TemplateCellElement cell) {
		cells.add(cell);
	}

	public Iterator<TemplateCellElement> cellIterator() {
		return cells.iterator();
	}

	public DynamicUnitList getColumnWidthList_DEC() {
		return columnWidthList;
	}

	public DynamicUnitList getRowHeightList_DEC() {
		return rowHeightList;
	}
}
