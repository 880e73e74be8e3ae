/*
 * Builds an OkHttpClient through NetworkModule from a user-agent string. That string is read from
 * its provider on every get call rather than at construction, so each request for a client asks
 * the module again.
 */
package checkout.di;

import okhttp3.OkHttpClient;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<String> userAgentProvider;

    public OkHttpClientProvider(NetworkModule module, Provider<String> userAgentProvider) {
        this.module = module;
        this.userAgentProvider = userAgentProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideOkHttpClient(this.userAgentProvider.get()));
    }
}
