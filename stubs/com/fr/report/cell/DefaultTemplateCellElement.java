// Stand-in for the host report platform.
package com.fr.report.cell;

public class DefaultTemplateCellElement extends TemplateCellElement {

	public DefaultTemplateCellElement(int column, int row, Object value) {
		super(column, row, value);
	}

	/**
	 * The spans are dropped in this stub, unlike the platform class, which keeps them.
	 */
	public DefaultTemplateCellElement(int column, int row, int columnSpan, int rowSpan, Object value) {
		super(column, row, value);
	}
}
