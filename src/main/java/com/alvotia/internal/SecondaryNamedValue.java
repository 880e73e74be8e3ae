package com.alvotia.internal;

public final class SecondaryNamedValue extends NamedValue2 {

    public static final SecondaryNamedValue INSTANCE = new SecondaryNamedValue();

    public SecondaryNamedValue() {
        super((String) LazyStrings.secondaryNamedValueName.getValue(), "");
    }
}
