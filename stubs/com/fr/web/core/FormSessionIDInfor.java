// Stand-in for the host report platform.
package com.fr.web.core;

import com.fr.form.main.Form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class FormSessionIDInfor extends SessionIDInfor {

	private final Form form;
	private final Map<String, Object> parameterMap = new HashMap<String, Object>();

	public FormSessionIDInfor(String bookPath, Form form) {
		super(bookPath);
		this.form = form;
	}

	public void applySessionIDInforParameters(HttpServletRequest req) {
		for (Map.Entry<String, String[]> entry : req.getParameterMap().entrySet()) {
			parameterMap.put(entry.getKey(), entry.getValue()[0]);
		}
	}

	public Map<String, Object> getParameterMap4Execute() {
		return new HashMap<String, Object>(parameterMap);
	}

	public Form getForm2Show() {
		return form;
	}
}
