/*
 * Shared NamedValue2 instance whose name is read from LazyStrings and whose value is empty.
 */
package com.alvotia.internal;

public final class DefaultHeader extends NamedValue2 {
    public static final DefaultHeader INSTANCE = new DefaultHeader();

    public DefaultHeader() {
        super((String) LazyStrings.defaultHeaderName.getValue(), "");
    }
}
