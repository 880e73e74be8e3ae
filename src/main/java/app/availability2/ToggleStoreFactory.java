/*
 * Supplies ToggleStore objects for injection. create returns one shared factory kept in a nested
 * holder class, which the JVM initializes on first access. get and newInstance build a fresh
 * ToggleStore on every call.
 */
package app.availability2;

import inject.Factory;

public final class ToggleStoreFactory implements Factory<ToggleStore> {
    @Override
    public ToggleStore get() {
        return newInstance();
    }

    public static ToggleStoreFactory create() {
        return ToggleStoreFactory.SingletonHolder.instance;
    }

    public static ToggleStore newInstance() {
        return new ToggleStore();
    }

    public static final class SingletonHolder {
        public static final ToggleStoreFactory instance = new ToggleStoreFactory();
    }
}
