// Stand-in for the host report platform.
package com.fr.base;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FRLogger {

	private final Logger logger = Logger.getLogger("com.fr");

	public void error(String message) {
		logger.log(Level.SEVERE, message);
	}

	public void error(String message, Throwable cause) {
		logger.log(Level.SEVERE, message, cause);
	}
}
