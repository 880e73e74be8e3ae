/*
 * Factory that yields the ktor HttpClient built by PaymentModule from AppConfig2. get resolves the
 * config and delegates to the static method, which callers can also use directly.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.config2.AppConfig2;
import io.ktor.client.HttpClient;

public final class HttpClientProvider implements Factory<HttpClient> {
    public final Provider<AppConfig2> configProvider;

    public HttpClientProvider(Provider<AppConfig2> provider) {
        this.configProvider = provider;
    }

    @Override
    public HttpClient get() {
        // The config is resolved per call, and no client is cached here.
        return httpClient$payments_release(this.configProvider.get());
    }

    public static HttpClientProvider create(Provider<AppConfig2> provider) {
        return new HttpClientProvider(provider);
    }

    public static HttpClient httpClient$payments_release(AppConfig2 appConfig2) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.httpClient$payments_release(appConfig2));
    }
}
