/*
 * Turns a form into a poly worksheet and executes it as a one-report workbook. traversalWidget
 * first records an absolute pixel rectangle for each widget name. Then, for every fit layout in
 * the form, element cases, data-control values and charts that have a recorded rectangle become
 * blocks on the sheet, and each rectangle is used at most once. The first fit layout found also
 * sets the paper size. The parameter map given to execute is filled in place with widget default
 * values before the workbook runs.
 */
package com.fr.plugin.exportform;

import com.fr.base.DynamicUnitList;
import com.fr.base.FRContext;
import com.fr.base.Formula;
import com.fr.base.Margin;
import com.fr.base.PaperSize;
import com.fr.base.Style;
import com.fr.base.Utils;
import com.fr.form.FormElementCaseProvider;
import com.fr.form.main.Form;
import com.fr.form.main.WidgetGatherAdapter;
import com.fr.form.ui.ChartEditor;
import com.fr.form.ui.DataControl;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.form.ui.LayoutBorderStyle;
import com.fr.form.ui.Widget;
import com.fr.form.ui.WidgetTitle;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WCardLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.form.ui.container.WLayout;
import com.fr.json.JSONArray;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.main.impl.WorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.page.stable.PaperSetting;
import com.fr.report.cell.DefaultTemplateCellElement;
import com.fr.report.cell.TemplateCellElement;
import com.fr.report.poly.PolyChartBlock;
import com.fr.report.poly.PolyECBlock;
import com.fr.report.poly.PolyWorkSheet;
import com.fr.report.stable.ReportSettings;
import com.fr.report.worksheet.FormElementCase;
import com.fr.script.Calculator;
import com.fr.stable.ActorFactory;
import com.fr.stable.core.UUID;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;
import com.fr.stable.unit.UnitRectangle;
import com.fr.stable.web.Repository;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 把表单转换成工作簿并执行
 */
public class FormToWorkBookExecutor {

    /**
     * 执行
     */
	public ResultWorkBook execute(Form form, Calculator calculator, Map<String, Object> parameter, Repository repository) {
        PolyExportWorkSheet polyExportWorkSheet = new PolyExportWorkSheet();
        converFormToPoly(form, calculator, parameter, repository, polyExportWorkSheet);
        // Runs after conversion because conversion adds widget default values to the parameter
        // map. The completed map is merged into the form's default value map before execution.
        form.getWidgetDefaultValueMap().putAll(parameter);
		return executePoly(parameter, polyExportWorkSheet, form);
	}

    //执行普通模板逻辑
    private ResultWorkBook executePoly(Map<String, Object> parameter, PolyWorkSheet polyExportWorkSheet, Form form) {
        // The new workbook gets the form's table data under the same names. The sheet is added as
        // the report named form and then executed with the page actor.
        WorkBook tpl = new WorkBook();
        copyTableData(form, tpl);
        tpl.addReport("form", polyExportWorkSheet);
        //执行工作薄
        return tpl.execute(parameter, ActorFactory.getActor("page"));
    }

    //复制数据源中的数据
    private void copyTableData(Form form, WorkBook workBook) {
        Iterator<String> iterator = form.getTableDataNameIterator();
        while (iterator.hasNext()) {
            String tableDataName = iterator.next();
            workBook.putTableData(tableDataName, form.getTableData(tableDataName));
        }
    }

    /**
     * 遍历得到控件的位置
     *
     * @param currentWidget
     * @param nameWidgetStartPostion
     * @param parentRectangle
     */
    public void traversalWidget(Widget currentWidget, Map<String, Rectangle> nameWidgetStartPostion,
                                 Rectangle parentRectangle) {
        // A bounds wrapper holds a rectangle relative to its parent, so its origin is offset by
        // the parent's origin and the wrapped widget is processed in its place. For example,
        // bounds (10, 20, 100, 50) inside a parent at (5, 5) record (15, 25, 100, 50). A widget
        // with no wrapper inherits its parent's rectangle.
        if(currentWidget instanceof WAbsoluteLayout.BoundsWidget){
           parentRectangle = addStart(((WAbsoluteLayout.BoundsWidget)currentWidget).getBounds(), parentRectangle);
           currentWidget = ((WAbsoluteLayout.BoundsWidget)currentWidget).getWidget();
        }
        // The first rectangle recorded for a name is kept. A later widget with the same name does
        // not replace it.
        if (!nameWidgetStartPostion.containsKey(currentWidget.getWidgetName())) {
            nameWidgetStartPostion.put(currentWidget.getWidgetName(), parentRectangle);
        }
        if (currentWidget instanceof WLayout) {
            // Only the card at getShowIndex is visited, so widgets on other cards get no rectangle
            // and are left out of the export. An index at or past the card count visits no child.
            if (currentWidget instanceof WCardLayout) {
                int activeIndex = ((WCardLayout) currentWidget).getShowIndex();
                if (((WCardLayout) currentWidget).getWidgetCount() > activeIndex) {
                    traversalWidget(((WCardLayout) currentWidget).getWidget(activeIndex), nameWidgetStartPostion,
                            parentRectangle);
                }
            } else {
                int widgetCount = ((WLayout) currentWidget).getWidgetCount();
                for (int i = 0; i < widgetCount; i++) {
                    traversalWidget(((WLayout) currentWidget).getWidget(i), nameWidgetStartPostion, parentRectangle);
                }
            }
        }
    }

    /**
     * Only the origins are summed. Width and height come from the child bounds, and each value is
     * truncated to int.
     */
    private Rectangle addStart(Rectangle bounds, Rectangle parentRectangle) {
        double x = bounds.getX() + parentRectangle.getX();
        double y = bounds.getY() + parentRectangle.getY();
        return new Rectangle((int)x, (int)y, (int)bounds.getWidth(), (int)bounds.getHeight());
    }

    /**
     * 将Form转换成PolyWorkSheet
     */
    private void converFormToPoly(final Form form, final Calculator calculator, final Map<String, Object> map,
                                  final Repository repository, final PolyWorkSheet polyWorkSheet) {
        WLayout container = form.getContainer();
        final HashMap<String, Rectangle> nameWidgetStartPostion = new HashMap<String, Rectangle>();
        // The root starts from an empty rectangle at (0, 0), so recorded positions are relative to
        // the form's top-left corner.
        traversalWidget(container, nameWidgetStartPostion, new Rectangle());
        final List<WFitLayout> fitLayoutList = new ArrayList<WFitLayout>();
        // Runs once for each WFitLayout, and every call rebuilds both editor maps for the entire
        // form and adds one-cell element cases for the data widgets of this layout. A widget is
        // still placed only once, because iteratorFitLayout removes each position after using it.
        Form.traversalWidget(form.getContainer(), new WidgetGatherAdapter() {
            @Override
            public void dealWith(Widget widget) {
                fitLayoutList.add((WFitLayout) widget);
                Map<String, ElementCaseEditorProvider> cellEditorMap = getAllElementCaseEditorMap(form);
                cellEditorMap.putAll(getAllDataControlEditors(widget, form, map, repository));
                Map<String, ChartEditor> chartEditorMap = getAllChartEditors(form,calculator, repository);
                iteratorFitLayout((WFitLayout) widget, cellEditorMap, polyWorkSheet, chartEditorMap, nameWidgetStartPostion);
            }
        }, WFitLayout.class);
        Iterator<WFitLayout> iterator = fitLayoutList.iterator();
        // The paper size comes from the first fit layout collected. With no fit layout in the
        // form, the sheet keeps the report settings it was created with.
        if (iterator.hasNext()) {
            setUpPapersetting(iterator.next(), polyWorkSheet);
        }
    }

    /**
     * Uses a default Margin and the predefined paper that PageSizeAdapter picks for the layout's
     * content width and height at resolution 96.
     */
    private void setUpPapersetting(Widget fitLayout, PolyWorkSheet export) {
        int width = fitLayout.getContentWidth();
        int height = fitLayout.getContentHeight();
        ReportSettings reportSettings = new ReportSettings();
        PaperSetting paperSetting = new PaperSetting();
        paperSetting.setMargin(new Margin());
        PaperSize paperSize = PageSizeAdapter.findSimilarPaperSize(width, height, 96);
        paperSetting.setPaperSize(paperSize);
        reportSettings.setPaperSetting(paperSetting);
        export.setReportSettings(reportSettings);
    }

    /**
     * para is first updated in place with the form's widget default value map. Each DataControl
     * under widget whose name then maps to a non-null value becomes an element case editor with
     * one cell, at row 0 and column 0, holding that value. Controls without a value are left out.
     */
    private Map<String, ElementCaseEditorProvider> getAllDataControlEditors(Widget widget, final Form form, final Map<String, Object> para,
                                                                            final Repository repository) {
        final HashMap<String, ElementCaseEditorProvider> dataControlMap = new HashMap<String, ElementCaseEditorProvider>();
        para.putAll(form.getWidgetDefaultValueMap(para, repository));
        Form.traversalWidget(widget, new WidgetGatherAdapter() {
            @Override
            public void dealWith(Widget widget) {
                Object value = para.get(widget.getWidgetName());
                if (value == null) {
                    return;
                }
                FormElementCase formElementCase = new FormElementCase();
                formElementCase.addCellElement(new DefaultTemplateCellElement(0, 0, value));
                ElementCaseEditor elementCase = new ElementCaseEditor();
                elementCase.setElementCase(formElementCase);
                dataControlMap.put(widget.getWidgetName(), elementCase);
            }
        }, DataControl.class);
        return dataControlMap;
    }

    /**
     * 遍历FitLayout里面的所有组建
     *
     * @param layout 当前的fitlayout
     * @param nameCellElementMap
     * @param polyWorkSheet
     * @param chartEditorMap
     * @param nameWidgetStartPostion
     */
    private void iteratorFitLayout(WFitLayout layout, Map<String, ElementCaseEditorProvider> nameCellElementMap,
                                      PolyWorkSheet polyWorkSheet, Map<String, ChartEditor> chartEditorMap,
                                      Map<String, Rectangle> nameWidgetStartPostion) {
        // Element cases, including data-control cases, are placed before charts. So when a chart
        // shares a name with one, the chart finds that rectangle already removed and is skipped.
        // Names with no rectangle, such as widgets on hidden cards, are skipped as well.
        for (Map.Entry<String, ElementCaseEditorProvider> entry : nameCellElementMap.entrySet()) {
            String name = entry.getKey();
            Rectangle start = nameWidgetStartPostion.get(name);
            if (start == null) {
                continue;
            }
            addElementCase(nameCellElementMap, polyWorkSheet, getUnitRectangle(start), name);
			nameWidgetStartPostion.remove(name);
        }
        for (Map.Entry<String, ChartEditor> entry : chartEditorMap.entrySet()) {
            String key = entry.getKey();
            // Chart map keys are lower-cased, so the rectangle is looked up by the editor's own
            // widget name instead of by the key.
            String name = entry.getValue().getWidgetName();
            Rectangle start = nameWidgetStartPostion.get(name);
            if (start == null) {
                continue;
            }
            addChart(chartEditorMap, getUnitRectangle(start), key.toLowerCase(), polyWorkSheet);
            nameWidgetStartPostion.remove(name);
        }
    }

    private void addChart(Map<String, ChartEditor> chartEditorMap, UnitRectangle unitRectangle, String key,
                          PolyWorkSheet polyWorkSheet) {
        ChartEditor chartEditor = chartEditorMap.get(key);
        LayoutBorderStyle borderStyle = chartEditor.getBorderStyle();
        // When the border style type is 1, a title strip is taken from the top of the bound before
        // the chart block is added.
        if (borderStyle.getType() == 1) {
            unitRectangle = addTitle(polyWorkSheet, unitRectangle, borderStyle);
        }
        addChart(unitRectangle, polyWorkSheet, chartEditor);
    }

    private void addChart(UnitRectangle bound, PolyWorkSheet polyWorkSheet, ChartEditor chartEditor) {
        PolyChartBlock polyChartBlock = new PolyChartBlock();
        polyChartBlock.setBlockName(chartEditor.getWidgetName());
        polyChartBlock.setBounds(bound);
        polyChartBlock.setChartCollection(chartEditor.getChartCollection());
        polyWorkSheet.addBlock(polyChartBlock);
    }

    private void addElementCase(Map<String, ElementCaseEditorProvider> nameCellElementMap,
                                PolyWorkSheet polyWorkSheet, UnitRectangle bound, String key) {
        ElementCaseEditorProvider editor = nameCellElementMap.get(key);
        LayoutBorderStyle borderStyle = ((ElementCaseEditor) editor).getBorderStyle();
        // As with charts, a border style type of 1 puts a title strip above the element case
        // block.
        if(borderStyle.getType() == 1){
            bound = addTitle(polyWorkSheet, bound, borderStyle);
        }
        addReport(polyWorkSheet, bound, key, editor);
    }

    /**
     * Adds a one-cell block, 36 pixels high at resolution 96, across the top of bound and returns
     * the area below it. For a 300-pixel-high bound at y = 40, the title spans y 40 to 76, and the
     * content gets y = 76 with height 264. Title text starting with "=" becomes a formula, while
     * other text is stored as is.
     */
    private UnitRectangle addTitle(PolyWorkSheet polyWorkSheet, UnitRectangle bound, LayoutBorderStyle borderStyle) {
        WidgetTitle title = borderStyle.getTitle();
        UNIT x = bound.getX();
        UNIT y = bound.getY();
        UNIT width = bound.getWidth();
        UNIT height = bound.getHeight();
        FU ecTitleHeight = FU.valueOfPix(36, 96);
        PolyECBlock polyECBlock = new PolyECBlock();
        polyECBlock.setBounds(new UnitRectangle(x, y, width, ecTitleHeight));
        polyECBlock.setBlockName(UUID.randomUUID().toString());
        setTitleWidthHeight(width, ecTitleHeight, polyECBlock);
        String titleText = Utils.objectToString(title.getTextObject());
        Object titleObj = titleText.startsWith("=")  ?  new Formula(titleText) : titleText;
        TemplateCellElement templateCellElement = new DefaultTemplateCellElement(0, 0, 1, 1, titleObj);
        templateCellElement.setStyle(Style.DEFAULT_STYLE.deriveHorizontalAlignment(0));
        polyECBlock.addCellElement(templateCellElement);
        polyWorkSheet.addBlock(polyECBlock);
        return new UnitRectangle(x, y.add(ecTitleHeight), width, height.subtract(ecTitleHeight));
    }

    /**
     * Sets the single column to the title width and the single row to the title height, so the one
     * cell fills the strip.
     */
    private void setTitleWidthHeight(UNIT width, UNIT height, PolyECBlock polyECBlock) {
        DynamicUnitList widthList = new DynamicUnitList(FU.DEFAULT_WIDTH_FU, 1);
        DynamicUnitList heightList = new DynamicUnitList(FU.DEFAULT_HEIGHT_FU, 1);
        widthList.set(0, width);
        heightList.set(0, height);
        polyECBlock.setColumnWidthList_DEC(widthList);
        polyECBlock.setRowHeightList_DEC(heightList);
    }

    /**
     * Adds each cell of the element case, together with its row-height and column-width lists, to
     * a new block. The block is named after the widget and placed at bound.
     */
    private void addReport(PolyWorkSheet polyWorkSheet, UnitRectangle bound, String name, ElementCaseEditorProvider editor) {
        FormElementCaseProvider caseProvider = editor.getElementCase();
        DynamicUnitList rowDynamicUnitList = caseProvider.getRowHeightList_DEC();
        DynamicUnitList columnDynamicUnitList = caseProvider.getColumnWidthList_DEC();
        Iterator<TemplateCellElement> iterator = caseProvider.cellIterator();
        PolyECBlock pb = new PolyECBlock();
        pb.setBounds(bound);
        pb.setBlockName(name);
        while (iterator.hasNext()) {
            TemplateCellElement next = iterator.next();
            pb.addCellElement(next);
        }
        pb.setColumnWidthList_DEC(columnDynamicUnitList);
        pb.setRowHeightList_DEC(rowDynamicUnitList);
        polyWorkSheet.addBlock(pb);
    }

    /**
     * Keyed by widget name, so a later provider with a duplicate name replaces an earlier one.
     * Data-control cases merged in afterwards replace an element case of the same name.
     */
    private Map<String, ElementCaseEditorProvider> getAllElementCaseEditorMap(Form form) {
        Map<String, ElementCaseEditorProvider> map = new HashMap<String, ElementCaseEditorProvider>();
        for (ElementCaseEditorProvider provider : form.getElementCases()) {
            map.put(provider.getWidgetName(), provider);
        }
        return map;
    }

    /**
     * Converts a pixel rectangle to FU at resolution 96. The double coordinates are truncated to
     * int first.
     */
    private UnitRectangle getUnitRectangle(Rectangle start) {
        FU x = FU.valueOfPix((int) start.getX(), 96);
        FU y = FU.valueOfPix((int) start.getY(), 96);
        FU width = FU.valueOfPix((int) start.getWidth(), 96);
        FU height = FU.valueOfPix((int) start.getHeight(), 96);
        return new UnitRectangle(x, y, width, height);
    }

    /**
     * 获取所有的ChartEditor
     */
    private Map<String, ChartEditor> getAllChartEditors(Form form,Calculator calculator ,Repository repository) {
        Map<String, ChartEditor> chartEditorMap = new HashMap<String, ChartEditor>();
        try {
            JSONObject contentJSON = form.createContentJSONConfig(repository, calculator);
            JSONArray chartJsons = contentJSON.optJSONArray("charts");
            int length = chartJsons.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = chartJsons.getJSONObject(i);
                String widgetName = jsonObject.optString("widgetName");
                ChartEditor chartEditor = (ChartEditor) form.getWidgetByName(widgetName);
                chartEditorMap.put(widgetName.toLowerCase(), chartEditor);
            }
        } catch (JSONException e) {
            FRContext.getLogger().error(e.getMessage());
        }
        return chartEditorMap;
    }
}
