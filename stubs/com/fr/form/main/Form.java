// Stand-in for the host report platform.
package com.fr.form.main;

import com.fr.form.ui.ChartEditor;
import com.fr.form.ui.DataControl;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WLayout;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.script.Calculator;
import com.fr.stable.web.Repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Form {

	private final WLayout container;
	private final Map<String, Object> tableDataMap = new LinkedHashMap<String, Object>();
	private final Map<String, Object> widgetDefaultValueMap = new HashMap<String, Object>();

	public Form(WLayout container) {
		this.container = container;
	}

	public WLayout getContainer() {
		return container;
	}

	public void putTableData(String name, Object tableData) {
		tableDataMap.put(name, tableData);
	}

	public Iterator<String> getTableDataNameIterator() {
		return tableDataMap.keySet().iterator();
	}

	public Object getTableData(String name) {
		return tableDataMap.get(name);
	}

	public Map<String, Object> getWidgetDefaultValueMap() {
		return widgetDefaultValueMap;
	}

	public Map<String, Object> getWidgetDefaultValueMap(Map para, Repository repository) {
		Map<String, Object> values = new HashMap<String, Object>();
		for (Widget widget : gather(DataControl.class)) {
			String name = widget.getWidgetName();
			Object value = para.containsKey(name) ? para.get(name) : widgetDefaultValueMap.get(name);
			if (value != null) {
				values.put(name, value);
			}
		}
		return values;
	}

	public List<ElementCaseEditorProvider> getElementCases() {
		List<ElementCaseEditorProvider> elementCases = new ArrayList<ElementCaseEditorProvider>();
		for (Widget widget : gather(ElementCaseEditorProvider.class)) {
			elementCases.add((ElementCaseEditorProvider) widget);
		}
		return elementCases;
	}

	public Widget getWidgetByName(String name) {
		for (Widget widget : gather(Widget.class)) {
			if (name.equals(widget.getWidgetName())) {
				return widget;
			}
		}
		return null;
	}

	public JSONObject createContentJSONConfig(Repository repository, Calculator calculator) {
		JSONArray charts = new JSONArray();
		for (Widget widget : gather(ChartEditor.class)) {
			charts.put(new JSONObject().put("widgetName", widget.getWidgetName()));
		}
		return new JSONObject().put("charts", charts);
	}

	private List<Widget> gather(Class clazz) {
		final List<Widget> widgets = new ArrayList<Widget>();
		traversalWidget(container, new WidgetGatherAdapter() {
			public void dealWith(Widget widget) {
				widgets.add(widget);
			}
		}, clazz);
		return widgets;
	}

	public static void traversalWidget(Widget widget, WidgetGatherAdapter adapter, Class clazz) {
		if (clazz.isInstance(widget)) {
			adapter.dealWith(widget);
		}
		if (widget instanceof WLayout) {
			WLayout layout = (WLayout) widget;
			for (int i = 0; i < layout.getWidgetCount(); i++) {
				traversalWidget(layout.getWidget(i), adapter, clazz);
			}
		} else if (widget instanceof WAbsoluteLayout.BoundsWidget) {
			traversalWidget(((WAbsoluteLayout.BoundsWidget) widget).getWidget(), adapter, clazz);
		}
	}
}
