// Stand-in for the host report platform.
package com.fr.report.cell;

import com.fr.base.Style;

public class TemplateCellElement {

	private final int column;
	private final int row;
	private final Object value;
	private Style style = Style.DEFAULT_STYLE;

	public TemplateCellElement(int column, int row, Object value) {
		this.column = column;
		this.row = row;
		this.value = value;
	}

	public int getColumn() {
		return column;
	}

	public int getRow() {
		return row;
	}

	public Object getValue() {
		return value;
	}

	public void setStyle(Style style) {
		this.style = style;
	}
}
