/*
 * Injection factory that builds a ModalElemFactory from the ProvidedStackFactory its provider
 * supplies. Each get() resolves the provider again and constructs a new instance; create() and the
 * constructor only store the provider.
 */
package app.provider;

import inject.Factory;
import inject.Provider;

public final class ViewRouterFactory implements Factory<ModalElemFactory>
{
    public final Provider<ProvidedStackFactory> provider;

    @Override
    public ModalElemFactory get() {
        return newInstance(provider.get());
    }

    public ViewRouterFactory(Provider<ProvidedStackFactory> provider) {
        this.provider = provider;
    }

    public static ViewRouterFactory create(Provider<ProvidedStackFactory> provider)
    {
        return new ViewRouterFactory(provider);
    }

    public static ModalElemFactory newInstance(ProvidedStackFactory providedStackFactory)
    {
        return new ModalElemFactory(providedStackFactory);
    }
}
