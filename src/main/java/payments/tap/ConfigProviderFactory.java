/*
 * Injection factory whose create() hands out one shared instance held in a nested class, while
 * each get() builds a new TapSessionFactory.
 */
package payments.tap;

import inject.Factory;

public final class ConfigProviderFactory implements Factory<TapSessionFactory> {

    @Override
    public TapSessionFactory get() {
        return newInstance();
    }

    public static ConfigProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TapSessionFactory newInstance() {
        return new TapSessionFactory();
    }

    public static final class InstanceHolder {
        public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();
    }
}
