/*
 * Overrides find() to return one fixed classpath-style resource path string.
 */
package com.fr.plugin.exportform.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

public class LocaleFinder extends AbstractLocaleFinder {
    @Override
    public String find() {
        return "com/fr/plugin/exportform/locale/locale";
    }
}
