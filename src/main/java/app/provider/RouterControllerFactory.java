/*
 * Injection factory that produces a ScreenStackFactory from a ProvidedStackFactory and a
 * StackFactory. get() resolves both providers on every call and passes them to newInstance, so
 * each call builds a new ScreenStackFactory unless a wrapper caches it. create() and the
 * constructor only store the providers.
 */
package app.provider;

import inject.Factory;
import inject.Provider;

public final class RouterControllerFactory implements Factory<ScreenStackFactory>
{
    public final Provider<ProvidedStackFactory> providedStackFactory;

    public final Provider<StackFactory> stackFactory;

    @Override
    public ScreenStackFactory get() {
        return newInstance(providedStackFactory.get(), stackFactory.get());
    }

    public RouterControllerFactory(Provider<ProvidedStackFactory> providedStackFactory, Provider<StackFactory> stackFactory)
    {
        this.providedStackFactory = providedStackFactory;
        this.stackFactory = stackFactory;
    }

    public static RouterControllerFactory create(Provider<ProvidedStackFactory> ProvidedStackFactoryIs, Provider<StackFactory> getStackFactoryIs)
    {
        return new RouterControllerFactory(ProvidedStackFactoryIs, getStackFactoryIs);
    }

    public static ScreenStackFactory newInstance(ProvidedStackFactory providedStackFactory, StackFactory stackFactory)
    {
        return new ScreenStackFactory(providedStackFactory, stackFactory);
    }
}
