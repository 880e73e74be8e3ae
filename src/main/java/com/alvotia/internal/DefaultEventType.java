package com.alvotia.internal;

public final class DefaultEventType extends NamedValue2 {
    public static final DefaultEventType instance = new DefaultEventType();

    public DefaultEventType() { super((String) LazyServices.defaultEventTypeName.getValue(), ""); }
}
