/*
 * Parses plugin.xml, has ReportServer.create build the classes it registers under two tags, and
 * checks their types and the locale text for the key the export records.
 */
package com.fr.plugin.exportform;

import com.fr.form.stable.fun.AbstractFormExportProcessor;
import com.fr.stable.fun.impl.AbstractLocaleFinder;
import com.fr.web.ReportServer;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import java.io.File;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.jupiter.api.Assertions.*;

class PluginXmlTest {

	@Test
	void registersTheFormExportProcessorAndTheLocaleFinder() throws Exception {
		// The path is relative, so the test must run from the directory holding plugin.xml.
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml"));
		assertTrue(ReportServer.create(plugin, "FormExportProcessor") instanceof AbstractFormExportProcessor);
		AbstractLocaleFinder finder = (AbstractLocaleFinder) ReportServer.create(plugin, "LocaleFinder");
		// getString throws MissingResourceException when the key is absent, and the assertion also
		// rejects an empty value.
		assertFalse(ResourceBundle.getBundle(finder.find()).getString("FR-Engine_Export-Form").isEmpty());
	}
}
