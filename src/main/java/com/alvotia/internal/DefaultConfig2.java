/*
 * Singleton NamedItem whose name comes from LazyServices.DEFAULT_NAME, which is forced when the
 * class loads.
 */
package com.alvotia.internal;

public final class DefaultConfig2 extends NamedItem {
    public static final DefaultConfig2 INSTANCE = new DefaultConfig2();

    public DefaultConfig2() {
        super((String) LazyServices.DEFAULT_NAME.getValue());
    }
}
