/*
 * Dependency-injection factory that hands out new AdjustTrustConfig objects, while the factory
 * itself is one shared instance.
 */
package analytics.adjust;

import inject.Factory;

public final class AdjustTrustConfigFactory implements Factory<AdjustTrustConfig> {
    @Override
    public AdjustTrustConfig get() {
        return newInstance();
    }

    /**
     * The JVM only initialises this holder class, and so creates INSTANCE, when create() first
     * reads it.
     */
    public static final class SingletonHolder {
        public static final AdjustTrustConfigFactory INSTANCE = new AdjustTrustConfigFactory();
    }

    public static AdjustTrustConfigFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns a fresh object on every call, and get() delegates here, so nothing is cached.
     */
    public static AdjustTrustConfig newInstance() {
        return new AdjustTrustConfig();
    }
}
