package com.alvotia.internal;

public final class SingletonNamedType extends NamedType {
    public static final SingletonNamedType INSTANCE = new SingletonNamedType();

    public SingletonNamedType() {
        super((String) LazyStrings.singletonNamedTypeName.getValue());
    }
}
