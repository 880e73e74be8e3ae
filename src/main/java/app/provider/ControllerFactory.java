/*
 * Injection factory that produces a NavigatorFactory from a ProvidedStackFactory and a
 * StackFactory. get() resolves both providers on each call and passes the results to newInstance,
 * so every get() builds a new NavigatorFactory unless a wrapper caches it. create() and the
 * constructor only store the providers, and newInstance lets callers build the result directly
 * from ready instances.
 */
package app.provider;

import inject.Factory;
import inject.Provider;

public final class ControllerFactory implements Factory<NavigatorFactory>
{
    public final Provider<ProvidedStackFactory> providedStackFactory;

    public final Provider<StackFactory> stackFactory;

    @Override
    public NavigatorFactory get() {
        return newInstance(providedStackFactory.get(), stackFactory.get());
    }

    public ControllerFactory(Provider<ProvidedStackFactory> providedStackFactory, Provider<StackFactory> stackFactory) {
            this.providedStackFactory = providedStackFactory;
            this.stackFactory = stackFactory;
        }

    public static ControllerFactory create(Provider<ProvidedStackFactory> ProvidedStackFactoryIs, Provider<StackFactory> getStackFactoryIs)
    {
        return new ControllerFactory(ProvidedStackFactoryIs, getStackFactoryIs);
    }

    public static NavigatorFactory newInstance(ProvidedStackFactory providedStackFactory, StackFactory stackFactory)
    {
        return new NavigatorFactory(providedStackFactory, stackFactory);
    }
}
