/*
 * Builds a NetworkApiClient through its module from an OkHttpClient, a Moshi instance, a base URL
 * and an API key, reading all four providers on each get call. The OkHttpClient and Moshi types
 * match what OkHttpClientProvider and MoshiProvider return.
 */
package checkout.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import network.NetworkApiClient;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class NetworkApiClientProvider implements Factory<NetworkApiClient> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<String> baseUrlProvider;
    /**
     * Base URL and API key share the type Provider<String>, so only argument position tells them
     * apart; swapping them still compiles.
     */
    public final Provider<String> apiKeyProvider;

    public NetworkApiClientProvider(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override // javax.inject.Provider
    public NetworkApiClient get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideNetworkApiClientImpl(this.okHttpClientProvider.get(), this.moshiProvider.get(), this.baseUrlProvider.get(), this.apiKeyProvider.get()));
    }
}
