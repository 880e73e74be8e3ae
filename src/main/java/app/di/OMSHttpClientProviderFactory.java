/*
 * Builds the OMS HttpClientProvider from two HttpClient providers and a RemoteConfigRepository
 * through AppModule.getOMSHttpClientProvider. get() resolves only the repository and forwards both
 * client providers as they are, so this factory never builds an HttpClient itself; when each
 * client is created is up to the module method.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import io.ktor.client.HttpClient;

public final class OMSHttpClientProviderFactory implements Factory<HttpClientProvider> {
    public final AppModule module;

    public final Provider<HttpClient> clientProvider;

    /**
     * Shares its type with clientProvider, so swapping the two still compiles but reverses which
     * client the module gets in each slot; keep this one second.
     */
    public final Provider<HttpClient> secureClientProvider;

    public final Provider<RemoteConfigRepository> configProvider;

    public OMSHttpClientProviderFactory(AppModule module,
            Provider<HttpClient> clientProvider, Provider<HttpClient> secureClientProvider,
            Provider<RemoteConfigRepository> configProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.secureClientProvider = secureClientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public HttpClientProvider get() {
        // the client providers are handed on unresolved
        return getOMSHttpClientProvider(
                module,
                clientProvider,
                secureClientProvider,
                configProvider.get())
        ;
    }

    public static OMSHttpClientProviderFactory create(AppModule module,
            Provider<HttpClient> clientProvider, Provider<HttpClient> secureClientProvider,
            Provider<RemoteConfigRepository> configProvider) {
        return new OMSHttpClientProviderFactory(module, clientProvider, secureClientProvider, configProvider);
    }

    /**
     * Takes inject.Provider, the ValueSupplier the module method reads.
     */
    public static HttpClientProvider getOMSHttpClientProvider(AppModule instance,
            Provider<HttpClient> clientProvider,
            Provider<HttpClient> secureClientProvider,
            RemoteConfigRepository configProvider) {
        // configProvider here is the resolved repository, not a Provider.
        return Preconditions.checkNotNullFromProvides(instance.getOMSHttpClientProvider(clientProvider, secureClientProvider, configProvider));
    }
}
