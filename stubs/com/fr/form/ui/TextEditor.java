// Stand-in for the host report platform.
package com.fr.form.ui;

public class TextEditor extends Widget implements DataControl {
}
