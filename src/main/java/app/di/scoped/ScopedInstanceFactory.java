/*
 * Builds a RemoteConfigLocalStorage from a ReadWriteKeyedPrefs and a CoroutineScope, each supplied
 * by its own provider. get asks both providers anew on every call and forwards their values to
 * newInstance, so each call constructs a new storage object. create only wraps the constructor.
 */
package app.di.scoped;

import inject.Factory;
import inject.Provider;

import app.prefs4.ReadWriteKeyedPrefs;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedInstanceFactory implements Factory<RemoteConfigLocalStorage> {
    public final Provider<ReadWriteKeyedPrefs> dependencyProvider;

    public final Provider<CoroutineScope> scopeProvider;

    @Override
    public RemoteConfigLocalStorage get() {
        return newInstance(dependencyProvider.get(), scopeProvider.get());
    }

    public ScopedInstanceFactory(Provider<ReadWriteKeyedPrefs> dependencyProvider,
            Provider<CoroutineScope> scopeProvider) {
        this.dependencyProvider = dependencyProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ScopedInstanceFactory create(Provider<ReadWriteKeyedPrefs> dependencyProvider,
            Provider<CoroutineScope> scopeProvider) {
        return new ScopedInstanceFactory(dependencyProvider, scopeProvider);
    }

    /**
     * Takes the dependencies directly, bypassing the providers. The prefs come first and the scope
     * second, matching the constructor.
     */
    public static RemoteConfigLocalStorage newInstance(ReadWriteKeyedPrefs dependencyInstance,
            CoroutineScope scopeInstance) {
        return new RemoteConfigLocalStorage(dependencyInstance, scopeInstance);
    }
}
