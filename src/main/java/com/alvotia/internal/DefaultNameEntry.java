/*
 * Shared singleton NamedValue2 whose name is read from LazyServices.defaultEntryName and whose
 * value is an empty string.
 */
package com.alvotia.internal;

public final class DefaultNameEntry extends NamedValue2 {

    public static final DefaultNameEntry INSTANCE;

    static {
        INSTANCE = new DefaultNameEntry();
    }

    public DefaultNameEntry() {
        super((String) LazyServices.defaultEntryName.getValue(), "");
    }

}
