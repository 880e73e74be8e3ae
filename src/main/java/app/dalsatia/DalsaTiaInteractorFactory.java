/*
 * Injection factory whose get reads one CoroutineContext and one DalsaTiaService from its
 * providers on every call and passes them to newInstance, which constructs a fresh
 * DalsaTiaRepoImpl, so nothing is cached here. The constructor and create only store the two
 * providers.
 */
package app.dalsatia;

import inject.Factory;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Injection factory that builds DalsaTiaRepoImpl, not an interactor as its name suggests.
 */
public final class DalsaTiaInteractorFactory implements Factory<DalsaTiaRepoImpl> {
    public final Provider<CoroutineContext> scopeProvider;
    public final Provider<DalsaTiaService> serviceProvider;

    @Override
    public DalsaTiaRepoImpl get() {
        // Providers are read in argument order, scope first and then service, each time get runs.
        return newInstance(this.scopeProvider.get(), this.serviceProvider.get());
    }

    public DalsaTiaInteractorFactory(Provider<CoroutineContext> provider, Provider<DalsaTiaService> provider2) {
        this.scopeProvider = provider;
        this.serviceProvider = provider2;
    }

    public static DalsaTiaInteractorFactory create(Provider<CoroutineContext> provider, Provider<DalsaTiaService> provider2) {
        return new DalsaTiaInteractorFactory(provider, provider2);
    }

    public static DalsaTiaRepoImpl newInstance(CoroutineContext coroutineContext, DalsaTiaService dalsaTiaService) {
        return new DalsaTiaRepoImpl(coroutineContext, dalsaTiaService);
    }
}
