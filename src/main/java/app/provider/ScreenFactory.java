/*
 * Injection factory that builds an ElemWrapperFactory from the ProvidedStackFactory its provider
 * supplies. Each get() resolves the provider again and makes a new instance; create() and the
 * constructor only store the provider.
 */
package app.provider;

import inject.Factory;
import inject.Provider;

public final class ScreenFactory implements Factory<ElemWrapperFactory>
{
    public final Provider<ProvidedStackFactory> provider;

    @Override
    public ElemWrapperFactory get() {
        return newInstance(provider.get());
    }

    public ScreenFactory(Provider<ProvidedStackFactory> provider) {
            this.provider = provider;
        }

    public static ScreenFactory create(Provider<ProvidedStackFactory> ProvidedStackFactoryIs)
    {
        return new ScreenFactory(ProvidedStackFactoryIs);
    }

    public static ElemWrapperFactory newInstance(ProvidedStackFactory providedStackFactory)
    {
        return new ElemWrapperFactory(providedStackFactory);
    }
}
