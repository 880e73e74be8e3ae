package com.alvotia.internal;

import android.app.ActivityManager;

import pQ.m_2;
import pQ.t_2;

public final class MemoryCollector implements CollectorSource {

    public final ExitInfoReader provider;
    public final pQ.l_2 key;

    public MemoryCollector(ExitInfoReader provider) {
        this.provider = provider;
        this.key = m_2.lazy(ScannerFactory.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) key.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher target, ResultHandler2 handler) {
        Object result;
        try {
            int companion = pQ.s_2.b;
            String name = (String) key.getValue();
            ExitInfoReader provider = this.provider;
            MemorySnapshot snapshot = null;
            // Memory info is optional; a failure leaves it null.
            try {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                provider.activityManager.getMemoryInfo(info);
                snapshot = MemoryInfoMapper.toSnapshot(info);
            } catch (Throwable throwable) {
            }
            result = pQ.s_2.constructor_impl(new NamedPayload(name, snapshot));
        } catch (Throwable throwable) {
            int companion = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(throwable));
        }

        ResultDispatcher2.dispatchResult(result, handler);
        pQ.H_2 unit = pQ.H_2.a;
    }
}
