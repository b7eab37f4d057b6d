// Stand-in for the host report platform.
package com.fr.form.ui.container;

public class WFitLayout extends WAbsoluteLayout {
}
