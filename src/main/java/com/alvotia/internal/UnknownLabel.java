package com.alvotia.internal;

public final class UnknownLabel extends NamedTypeBase {
    public static final UnknownLabel instance = new UnknownLabel();

    public UnknownLabel() { super((String) LazyServices.labelTypeName.getValue()); }
}
