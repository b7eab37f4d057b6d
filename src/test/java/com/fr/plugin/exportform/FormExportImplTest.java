/*
 * Drives FormExportImpl.dealWithExport against mocked servlet objects and checks what it produces.
 * setUp puts the mocked function recorder and an empty export extension into the shared class
 * managers, and routes the response writer into a StringWriter, so each test reads the exported
 * text from out. A test builds a session for a form, runs export once, then checks that text, the
 * response headers, the recorder, and in two cases an extension collection or log records. The
 * cases cover the default text export, where the session ID and parameter values come from,
 * unknown sessions, a registered extension, a failing export and nested layouts.
 */
package com.fr.plugin.exportform;

import com.fr.form.main.Form;
import com.fr.form.ui.ChartEditor;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.container.WCardLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.fun.ExportCollection;
import com.fr.report.fun.ExportExtensionProcessor;
import com.fr.stable.fun.FunctionHelper;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.web.ReportServer;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionDealWith;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.awt.Rectangle;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

class FormExportImplTest {

	/**
	 * Installed as the function processor in setUp; tests verify through it whether the export
	 * recorded a function.
	 */
	private final FunctionProcessor recorder = mock(FunctionProcessor.class);
	/**
	 * Mocked response whose writer feeds out and whose headers the tests verify.
	 */
	private final HttpServletResponse res = mock(HttpServletResponse.class);
	/**
	 * Collects everything the export writes; JUnit creates a fresh test instance per method by
	 * default, so it starts empty in each test.
	 */
	private final StringWriter out = new StringWriter();

	@BeforeEach
	void setUp() throws Exception {
		// Reinstalling the recorder before every test means verifications see only this test's
		// calls, not those made on an earlier test's mock.
		ExtraClassManager.getInstance().setFunctionProcessor(recorder);
		// Clears any extension left by aRegisteredExtensionReplacesTheDefaultOne so that every
		// other test takes the default export path.
		ExtraReportClassManager.getInstance().setSingle("ExportExtensionProcessor", null);
		// The same PrintWriter is returned on every getWriter call and writes straight into out,
		// so repeated calls append to one buffer.
		when(res.getWriter()).thenReturn(new PrintWriter(out));
	}

	/**
	 * Builds a mocked request from alternating names and values, e.g. request("format", "pdf")
	 * answers getParameter("format") with "pdf" and gives the map {format=[pdf]}; names not given
	 * answer null. An odd count of arguments throws ArrayIndexOutOfBoundsException, and a repeated
	 * name keeps its last value.
	 */
	private static HttpServletRequest request(String... pairs) {
		HttpServletRequest req = mock(HttpServletRequest.class);
		Map<String, String[]> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			// Each value goes in a one-element array because the servlet parameter map holds
			// String arrays.
			map.put(pairs[i], new String[]{pairs[i + 1]});
			when(req.getParameter(pairs[i])).thenReturn(pairs[i + 1]);
		}
		// getParameter and getParameterMap thus agree on the same pairs.
		when(req.getParameterMap()).thenReturn(map);
		return req;
	}

	/**
	 * Runs one export on a new FormExportImpl and returns all text written to out so far in this
	 * test.
	 */
	private String export(HttpServletRequest req, String sessionID) {
		new FormExportImpl().dealWithExport(req, res, sessionID);
		return out.toString();
	}

	/**
	 * Registers the form under the path reports/sales.frm and returns the new session ID; the
	 * first test expects the download name sales.pdf, the stem of this path plus the format.
	 */
	private static String session(Form form) {
		return SessionDealWith.generateSessionID(new FormSessionIDInfor("reports/sales.frm", form));
	}

	@Test
	void exportsTheFormAndRecordsTheFunction() {
		// East fills the region parameter, so it appears wherever the form shows that parameter.
		String text = export(request("format", "pdf", "region", "East"), session(ReportServer.createSampleForm()));
		// The output opens with the paper size in millimetres, here A3 (297x420); each block line
		// then gives name, x,y position and width x height, followed by one "column,row value"
		// line per cell. The first block's name is 36 characters of hex digits and hyphens, and
		// matches needs the whole string to fit, hence the closing (?s).* for the remaining lines.
		assertTrue(text.matches("report form 297x420mm\nblock [-0-9a-f]{36} 0,0 480x36\n0,0 East\n(?s).*"), text);
		// The report block sits at y 36, right under the first block, whose height is 36, and
		// shows the Region header with East beneath it.
		assertTrue(text.contains("block report0 0,36 480x264\n0,0 Region\n1,0 East\n"), text);
		// 36 + 264 = 300, so the region widget's block starts right under the report block.
		assertTrue(text.contains("block region 0,300 200x30\n0,0 East\n"), text);
		// A chart gets its own line with position, size and its chart collection's text, here at x
		// 480, right of the 480-wide blocks.
		assertTrue(text.contains("chart chart0 480,0 480x300 sales by month\n"), text);
		// The download name is the session path's stem plus the requested format.
		verify(res).setHeader("Content-Disposition", "attachment; filename=\"sales.pdf\"");
		// verify without a count means exactly one recordFunction call whose locale key and ID
		// match the plugin's.
		verify(recorder).recordFunction(argThat(function -> "FR-Engine_Export-Form".equals(function.getLocaleKey())
				&& function.getId() == FunctionHelper.generateFunctionID(FormExportImpl.PLUGIN_ID)));
	}

	@Test
	void aSessionIDParameterOverridesThePassedOneAndWidgetDefaultsFillParameters() {
		// The sessionID parameter names the real session while the passed argument names none, so
		// the export must take the parameter; no region value is sent.
		String text = export(request("sessionID", session(ReportServer.createSampleForm()), "format", "pdf"), "unknown");
		// North is not in the request, so the test takes it to come from the region widget's
		// default value.
		assertTrue(text.contains("block report0 0,36 480x264\n0,0 Region\n1,0 North\n"), text);
		assertTrue(text.contains("block region 0,300 200x30\n0,0 North\n"), text);
	}

	@Test
	void anUnknownSessionWritesAndRecordsNothing() {
		export(request("sessionID", "", "format", "pdf"), "unknown");
		// Neither ID names a session, so no header, writer or recorded function is expected.
		verifyNoInteractions(res, recorder);
	}

	@Test
	void aRegisteredExtensionReplacesTheDefaultOne() throws Exception {
		ExportExtensionProcessor extension = mock(ExportExtensionProcessor.class);
		ExportCollection collection = mock(ExportCollection.class);
		// fileName answers named for any request, and createCollection returns the collection only
		// for this response, format pdf, that name and embed false; other arguments get null from
		// the mock, so the test also pins these arguments.
		when(extension.fileName(any(), any())).thenReturn("named");
		when(extension.createCollection(any(), eq(res), any(), eq("pdf"), eq("named"), eq(false))).thenReturn(collection);
		// Registered after setUp cleared the slot; the next setUp clears it again.
		ExtraReportClassManager.getInstance().setSingle("ExportExtensionProcessor", extension);
		HttpServletRequest req = request("format", "pdf");
		// The extension's collection does the writing, so no default text may reach out.
		assertEquals("", export(req, session(ReportServer.createSampleForm())));
		// The collection must receive the original request and response and the pdf format; the
		// session argument is not checked.
		verify(collection).doExport(eq(req), eq(res), any(), eq("pdf"));
	}

	@Test
	void aFailedExportIsLoggedAsAnErrorAndNotRecorded() {
		Handler handler = mock(Handler.class);
		// Captures records from the com.fr logger, which FRLogger writes its errors to.
		Logger.getLogger("com.fr").addHandler(handler);
		// No parameters at all, so no format; the test expects this export to fail.
		export(request(), session(ReportServer.createSampleForm()));
		// Removed before verifying so the handler does not stay on the shared logger for later
		// tests.
		Logger.getLogger("com.fr").removeHandler(handler);
		// Exactly one SEVERE record must be published; records at other levels are not counted.
		verify(handler).publish(argThat(record -> record.getLevel() == Level.SEVERE));
		// A failed export records no function use.
		verifyNoInteractions(recorder);
	}

	@Test
	void convertsNestedLayoutsTheVisibleCardTextTitlesAndChartsNamedWithCapitals() {
		Form form = ReportServer.createSampleForm();
		((ElementCaseEditor) form.getWidgetByName("report0")).getBorderStyle().getTitle().setTextObject("Plain");
		// Only the card at index 1 is shown, so SalesChart must appear and Hidden must not.
		WCardLayout cards = new WCardLayout();
		cards.addWidget(chart("Hidden"));
		cards.addWidget(chart("SalesChart"));
		cards.setShowIndex(1);
		// The inner fit layout has content size 100x100 and holds the cards at 10,20 with size
		// 300x200.
		WFitLayout inner = new WFitLayout();
		inner.setContentSize(100, 100);
		inner.addWidget(cards, new Rectangle(10, 20, 300, 200));
		((WFitLayout) form.getContainer()).addWidget(inner, new Rectangle(100, 50, 400, 300));
		// Table data named ds1 is expected as a "data ds1" line right after the paper line.
		form.putTableData("ds1", "table");
		// West for region is later expected in the form's own default values.
		String text = export(request("format", "pdf", "region", "West"), session(form));
		assertTrue(text.startsWith("report form 297x420mm\ndata ds1\n"), text);
		// The nameless block right before report0 now shows Plain, the title text set above, so
		// that block carries report0's title.
		assertTrue(text.contains(" 0,0 480x36\n0,0 Plain\nblock report0 "), text);
		// Positions add up through the layouts: 100+10 = 110 and 50+20 = 70, while the size stays
		// the cards' 300x200 despite the inner layout's 400x300 bounds and 100x100 content size.
		assertTrue(text.contains("chart SalesChart 110,70 300x200 SalesChart\n"), text);
		assertFalse(text.contains("Hidden"), text);
		// The export is expected to leave the request's region value in the form's widget default
		// map.
		assertEquals("West", form.getWidgetDefaultValueMap().get("region"));
	}

	/**
	 * Chart widget whose name doubles as its chart collection, so both appear on its output line.
	 */
	private static ChartEditor chart(String name) {
		ChartEditor chart = new ChartEditor();
		chart.setWidgetName(name);
		chart.setChartCollection(name);
		return chart;
	}
}
