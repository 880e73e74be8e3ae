/*
 * Builds the gateway HttpClientProvider from two HttpClient providers and a RemoteConfigRepository
 * via AppModule.getGateWayHttpClientProvider. get() resolves only the config repository and
 * forwards both client providers as Provider objects, so this factory never builds an HttpClient
 * itself; when, or whether, each client is created is left to the module method.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import io.ktor.client.HttpClient;

public final class GateWayHttpClientProviderFactory implements Factory<HttpClientProvider> {
    public final AppModule module;

    /**
     * Both client fields share the type Provider<HttpClient>, so the compiler cannot catch a swap;
     * clientProvider must stay the first and secureClientProvider the second client argument all
     * the way to the module call.
     */
    public final Provider<HttpClient> clientProvider;

    public final Provider<HttpClient> secureClientProvider;

    public final Provider<RemoteConfigRepository> configProvider;

    public GateWayHttpClientProviderFactory(AppModule module,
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
        return getGateWayHttpClientProvider(
                module,
                clientProvider,
                secureClientProvider,
                configProvider.get())
        ;
    }

    public static GateWayHttpClientProviderFactory create(AppModule module,
            Provider<HttpClient> clientProvider, Provider<HttpClient> secureClientProvider,
            Provider<RemoteConfigRepository> configProvider) {
        return new GateWayHttpClientProviderFactory(module, clientProvider, secureClientProvider, configProvider);
    }

    /**
     * Takes inject.Provider, the ValueSupplier the module method reads.
     */
    public static HttpClientProvider getGateWayHttpClientProvider(AppModule instance,
            Provider<HttpClient> clientProvider,
            Provider<HttpClient> secureClientProvider,
            RemoteConfigRepository configProvider) {
        // The parameter named configProvider is the resolved repository, not a Provider.
        return Preconditions.checkNotNullFromProvides(instance.getGateWayHttpClientProvider(clientProvider, secureClientProvider, configProvider));
    }
}
