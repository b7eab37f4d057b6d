/*
 * Serves a form export request: it looks up the form session, executes the form into a result
 * workbook through FormToWorkBookExecutor, wraps that result in a new report session and lets an
 * export extension processor write the requested format to the response. The usage record is made
 * only after the export returns without an exception. Any failure is logged and answered with
 * status 500.
 */
package com.fr.plugin.exportform;

import com.fr.base.FRContext;
import com.fr.base.ParameterMapNameSpace;
import com.fr.data.NetworkHelper;
import com.fr.data.TableDataSource;
import com.fr.form.main.Form;
import com.fr.form.stable.fun.AbstractFormExportProcessor;
import com.fr.main.impl.WorkBook;
import com.fr.main.workbook.ResultWorkBook;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.fun.ExportExtensionProcessor;
import com.fr.script.Calculator;
import com.fr.stable.PageActor;
import com.fr.stable.StringUtils;
import com.fr.stable.core.UUID;
import com.fr.stable.fun.FunctionHelper;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.stable.fun.impl.AbstractFunctionProcessor;
import com.fr.web.RepositoryDeal;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionDealWith;
import com.fr.web.core.reserve.DefaultExportExtension;
import com.fr.web.utils.WebUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 将表单转换为报表后按请求的格式导出
 */
public class FormExportImpl extends AbstractFormExportProcessor {

    public static final String PLUGIN_ID = "com.fr.plugin.exportform";
    /**
     * Usage record whose ID is derived from PLUGIN_ID. dealWithExport passes it to the registered
     * function processor after each successful export.
     */
    private static final FunctionProcessor FUNCTION_RECORD = new AbstractFunctionProcessor() {
        public int getId() {
            return FunctionHelper.generateFunctionID(PLUGIN_ID);
        }

        public String getLocaleKey() {
            return "FR-Engine_Export-Form";
        }
    };

    public FormExportImpl() {
    }

	public int currentAPILevel() {
		return 1;
	}

	public void dealWithExport(HttpServletRequest req, HttpServletResponse res, String sessionID) {
	    // A non-empty session ID in the request parameters overrides the one the caller passed.
	    String frSession = NetworkHelper.getHTTPRequestSessionIDParameter(req);
        if (StringUtils.isNotEmpty(frSession)) {
            sessionID = frSession;
        }
        FormSessionIDInfor formSessionIDInfor = (FormSessionIDInfor) SessionDealWith.getSessionIDInfor(sessionID);
        // If no session info exists for the ID, the method returns without writing anything or
        // setting an error status.
        if (formSessionIDInfor == null) {
            return;
        }
        try {
            ResultWorkBook resultWorkBook = executeForm(req, formSessionIDInfor);
            // createCollection takes a report session, so the form result is wrapped in one first.
            ReportSessionIDInfor reportIDInfor = initEmptyReportSessionInfo(resultWorkBook);
            NetworkHelper.setCacheSettings(res);
            ExportExtensionProcessor extensionProcessor = getExportExtensionProcessor();
            final String filename = extensionProcessor.fileName(req, formSessionIDInfor);
            String format = WebUtils.getHTTPRequestParameter(req, "format");
            extensionProcessor.createCollection(req, res, reportIDInfor, format, filename, false)
                    .doExport(req, res, reportIDInfor, format);

            FunctionProcessor processor = ExtraClassManager.getInstance().getFunctionProcessor();
            if( processor != null ){
                processor.recordFunction(FUNCTION_RECORD);
            }
        } catch (Exception e) {
            FRContext.getLogger().error(e.getMessage(), e);
            res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
	}

    /**
     * The wrapper holds the executed result together with an empty template workbook, empty
     * strings, an empty map and a new page actor. It gets a fresh random session ID, distinct from
     * the form session's.
     */
    private ReportSessionIDInfor initEmptyReportSessionInfo(ResultWorkBook resultWorkBook) {
        ReportSessionIDInfor reportIDInfor = new ReportSessionIDInfor("",
                new HashMap<String, Object>(),
                new WorkBook(),
                resultWorkBook,
                "",
                "",
                new PageActor(),
                null,
                "");
        reportIDInfor.setSessionID(UUID.randomUUID().toString());
        return reportIDInfor;
    }

    /**
     * initMap must run first because it applies the request's parameters to the form session
     * before the map is read. That one map then feeds both the calculator and the workbook
     * execution.
     */
    private ResultWorkBook executeForm(HttpServletRequest req, FormSessionIDInfor formSessionIDInfor) {
        Form form2Show = formSessionIDInfor.getForm2Show();
        Map map = initMap(formSessionIDInfor, req);
        Calculator calculator = initChartCalculator(form2Show, map);
        RepositoryDeal repository = new RepositoryDeal(req, formSessionIDInfor, 96);
        return new FormToWorkBookExecutor()
                .execute(form2Show, calculator, map, repository);
    }

    /**
     * Prefers the extension registered under the name ExportExtensionProcessor and falls back to
     * the default extension.
     */
    private static ExportExtensionProcessor getExportExtensionProcessor(){
        ExportExtensionProcessor process = (ExportExtensionProcessor) ExtraReportClassManager.getInstance()
                .getSingle("ExportExtensionProcessor");
        if(process == null){
            process = new DefaultExportExtension();
        }
        return process;
    }

    private Map<String, Object> initMap(FormSessionIDInfor formSessionIDInfor, HttpServletRequest req){
        formSessionIDInfor.applySessionIDInforParameters(req);
        return formSessionIDInfor.getParameterMap4Execute();
    }

    /**
     * The calculator holds the form as its table data source attribute and the parameter map as a
     * name space. The executor uses it when building the form's chart content.
     */
    private Calculator initChartCalculator(Form form, Map<String, Object> map) {
        Calculator calculator = Calculator.createCalculator();
        calculator.setAttribute(TableDataSource.KEY, form);
        ParameterMapNameSpace space = ParameterMapNameSpace.create(map);
        calculator.pushNameSpace(space);
        return calculator;
    }

}
