/*
 * Shared NamedItem instance whose name is read from LazyStrings when the class initializes.
 */
package com.alvotia.internal;

public final class DefaultName extends NamedItem {
    public static final DefaultName INSTANCE = new DefaultName();

    public DefaultName() {
        super((String) LazyStrings.defaultItemName.getValue());
    }
}
