// Stand-in for the host report platform.
package com.fr.web;

import com.fr.base.Formula;
import com.fr.form.main.Form;
import com.fr.form.stable.fun.AbstractFormExportProcessor;
import com.fr.form.ui.ChartEditor;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.LayoutBorderStyle;
import com.fr.form.ui.TextEditor;
import com.fr.form.ui.WidgetTitle;
import com.fr.form.ui.container.WFitLayout;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.cell.DefaultTemplateCellElement;
import com.fr.report.worksheet.FormElementCase;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.stable.fun.impl.AbstractFunctionProcessor;
import com.fr.stable.fun.impl.AbstractLocaleFinder;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionDealWith;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Document;

import java.awt.Rectangle;
import java.io.File;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

public class ReportServer {

	public static void main(String[] args) throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml"));
		final AbstractFormExportProcessor processor = (AbstractFormExportProcessor) create(plugin, "FormExportProcessor");
		if (processor.currentAPILevel() > 1) {
			System.err.println("Refused: the form export processor needs API level " + processor.currentAPILevel());
			return;
		}
		AbstractLocaleFinder finder = (AbstractLocaleFinder) create(plugin, "LocaleFinder");
		final ResourceBundle bundle = ResourceBundle.getBundle(finder.find());
		ExtraClassManager.getInstance().setFunctionProcessor(new AbstractFunctionProcessor() {
			public int getId() {
				return 0;
			}

			public String getLocaleKey() {
				return "";
			}

			public void recordFunction(FunctionProcessor function) {
				System.out.println(bundle.getString(function.getLocaleKey()) + " used (function " + function.getId() + ")");
			}
		});
		String sessionID = SessionDealWith.generateSessionID(new FormSessionIDInfor("sales.frm", createSampleForm()));
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8075;
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse res) {
				processor.dealWithExport(req, res, req.getParameter("sessionID"));
			}
		}), "/ReportServer");
		server.setHandler(context);
		server.start();
		System.out.println("Export: http://localhost:" + port + "/ReportServer?sessionID=" + sessionID + "&format=pdf");
		server.join();
	}

	public static Object create(Document plugin, String tagName) throws Exception {
		String className = plugin.getDocumentElement().getElementsByTagName(tagName).item(0)
				.getAttributes().getNamedItem("class").getNodeValue();
		return Class.forName(className).newInstance();
	}

	public static Form createSampleForm() {
		WFitLayout body = new WFitLayout();
		body.setWidgetName("body");
		body.setContentSize(960, 540);
		FormElementCase elementCase = new FormElementCase();
		elementCase.addCellElement(new DefaultTemplateCellElement(0, 0, "Region"));
		elementCase.addCellElement(new DefaultTemplateCellElement(1, 0, new Formula("=$region")));
		ElementCaseEditor report = new ElementCaseEditor();
		report.setWidgetName("report0");
		report.setElementCase(elementCase);
		WidgetTitle title = new WidgetTitle();
		title.setTextObject("=$region");
		LayoutBorderStyle border = new LayoutBorderStyle();
		border.setType(1);
		border.setTitle(title);
		report.setBorderStyle(border);
		body.addWidget(report, new Rectangle(0, 0, 480, 300));
		ChartEditor chart = new ChartEditor();
		chart.setWidgetName("chart0");
		chart.setChartCollection("sales by month");
		body.addWidget(chart, new Rectangle(480, 0, 480, 300));
		TextEditor region = new TextEditor();
		region.setWidgetName("region");
		body.addWidget(region, new Rectangle(0, 300, 200, 30));
		Form form = new Form(body);
		form.getWidgetDefaultValueMap().put("region", "North");
		return form;
	}
}
