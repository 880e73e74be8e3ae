package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class CacheFileCollector implements CollectorSource {

    public final PackageInspector inspector;
    public final pQ.l_2 lazyName;

    public CacheFileCollector(PackageInspector inspector) {
        this.inspector = inspector;
        this.lazyName = m_2.lazy(ProbeFactory.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher target, ResultHandler2 handler) {
        Object result;
        try {
            int companion = pQ.s_2.b;
            String name = (String) lazyName.getValue();
            PackageInspector inspector = this.inspector;
            InstallSource installSource;
            // Loads the install source once and caches it; a failure yields null.
            synchronized (inspector) {
                try {
                    if (inspector.installSource == null) {
                        inspector.installSource = inspector.loadInstallSource(inspector.packageName);
                    }
                    installSource = inspector.installSource;
                } catch (Throwable throwable) {
                    installSource = null;
                }
            }
            result = pQ.s_2.constructor_impl(new TaggedSource(name, installSource));
        } catch (Throwable throwable) {
            int companion = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(throwable));
        }

        ResultDispatcher2.dispatchResult(result, handler);
        pQ.H_2 unit = pQ.H_2.a;
    }
}
