package com.alvotia.internal;

public final class ErrorConfigHolder extends NamedTypeBase {
    public static final ErrorConfigHolder INSTANCE = new ErrorConfigHolder();

    public ErrorConfigHolder() {
        super((String) LazyServices.errorConfigName.getValue());
    }
}
