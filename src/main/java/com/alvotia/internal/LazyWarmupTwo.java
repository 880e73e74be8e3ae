package com.alvotia.internal;

import pQ.m_2;

public abstract class LazyWarmupTwo {

    static {
        m_2.lazy(WarmupTaskTwo.INSTANCE);
    }
}
