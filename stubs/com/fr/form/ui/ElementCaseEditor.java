// Stand-in for the host report platform.
package com.fr.form.ui;

import com.fr.form.FormElementCaseProvider;

public class ElementCaseEditor extends Widget implements ElementCaseEditorProvider {

	private FormElementCaseProvider elementCase;

	public FormElementCaseProvider getElementCase() {
		return elementCase;
	}

	public void setElementCase(FormElementCaseProvider elementCase) {
		this.elementCase = elementCase;
	}
}
