/*
 * Supplies SecureStorageChecker objects, each built from a RemoteConfigRepository pulled from the
 * stored provider; create() wraps a provider, and newInstance() builds from a plain repository.
 */
package app.telvodex;

import app.appupdate.RemoteConfigRepository;

import inject.Factory;
import inject.Provider;

public final class HeRouterFactory implements Factory<SecureStorageChecker> {
    public final Provider<RemoteConfigRepository> dependency;

    public HeRouterFactory(final Provider<RemoteConfigRepository> dependency) {
        this.dependency = dependency;
    }

    /**
     * Each get() calls the constructor again, so every call yields a distinct
     * SecureStorageChecker.
     */
    @Override
    public SecureStorageChecker get() {
        return newInstance(this.dependency.get());
    }

    public static HeRouterFactory create(final Provider<RemoteConfigRepository> dependency) {
        return new HeRouterFactory(dependency);
    }

    public static SecureStorageChecker newInstance(final RemoteConfigRepository remoteConfigRepository) {
        return new SecureStorageChecker(remoteConfigRepository);
    }
}
