package com.alvotia.internal;

public final class ImmediateScope extends ScopeBase {
    public static final ImmediateScope INSTANCE = new ImmediateScope();

    public ImmediateScope() {
        super(1);
    }
}
