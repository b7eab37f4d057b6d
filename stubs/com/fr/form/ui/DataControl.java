// Stand-in for the host report platform.
package com.fr.form.ui;

public interface DataControl {
}
