/*
 * Collector that reports the package's install source under a lazily computed name. The source is
 * loaded through PackageInspector.loadInstallSource and cached in the inspector's installSource
 * field. The inspector itself serves as the lock, so concurrent runs wait for one load. The
 * resulting TaggedSource, or a failure, goes to ResultDispatcher2.
 */
package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class CacheFileCollector implements CollectorSource {

    public final PackageInspector inspector;
    public final kotlin.Lazy lazyName;

    public CacheFileCollector(PackageInspector inspector) {
        this.inspector = inspector;
        this.lazyName = LazyKt.lazy(ProbeFactory.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher target, ResultHandler2 handler) {
        Object result;
        try {
            String name = (String) lazyName.getValue();
            PackageInspector inspector = this.inspector;
            InstallSource installSource;
            // Loads the install source once and caches it; a failure yields null.
            synchronized (inspector) {
                try {
                    // Loading repeats on every run until a non-null value has been cached, so a
                    // null from loadInstallSource is not remembered.
                    if (inspector.installSource == null) {
                        inspector.installSource = inspector.loadInstallSource(inspector.packageName);
                    }
                    installSource = inspector.installSource;
                } catch (Throwable throwable) {
                    // A thrown load gives null for this run only; nothing is cached, so the next
                    // run tries again.
                    installSource = null;
                }
            }
            // A null install source still builds a TaggedSource, so the handler sees a success
            // carrying null rather than a failure.
            result = new TaggedSource(name, installSource);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        ResultDispatcher2.dispatchResult(result, handler);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}
