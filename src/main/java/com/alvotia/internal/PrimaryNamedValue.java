package com.alvotia.internal;

public final class PrimaryNamedValue extends NamedValue2 {

    public static final PrimaryNamedValue INSTANCE = new PrimaryNamedValue();

    public PrimaryNamedValue() {
        super((String) LazyStrings.primaryNamedValueName.getValue(), "");
    }
}
