package com.alvotia.internal;

import pQ.m_2;

public abstract class AuthState {

    static {
        m_2.lazy(WarmupTask.INSTANCE);
    }
}
