package com.alvotia.internal;

import pQ.m_2;

public abstract class BaseState {
    public final int value;

    static {
        m_2.lazy(BaseStateIdInitializer.INSTANCE);
    }

    public BaseState(int i) {
        this.value = i;
    }
}
