// Stand-in for the host report platform.
package com.fr.form.ui;

import com.fr.form.FormElementCaseProvider;

public interface ElementCaseEditorProvider {

	String getWidgetName();

	FormElementCaseProvider getElementCase();
}
