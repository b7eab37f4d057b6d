// Stand-in for the host report platform.
package com.fr.form;

import com.fr.base.DynamicUnitList;
import com.fr.report.cell.TemplateCellElement;

import java.util.Iterator;

public interface FormElementCaseProvider {

	Iterator<TemplateCellElement> cellIterator();

	DynamicUnitList getColumnWidthList_DEC();

	DynamicUnitList getRowHeightList_DEC();
}
