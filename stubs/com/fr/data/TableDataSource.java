// Stand-in for the host report platform.
package com.fr.data;

public interface TableDataSource {

	String KEY = "TableDataSource";
}
