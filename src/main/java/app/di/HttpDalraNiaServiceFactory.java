/*
 * Produces a NotificationEventTracker by resolving an HttpClientProvider and passing it to the
 * AppModule method named provideHttpDalraNiaService; the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import fcm.tracking.NotificationEventTracker;

public final class HttpDalraNiaServiceFactory implements Factory<NotificationEventTracker> {
    public final AppModule module;

    /**
     * Supplies an HttpClientProvider rather than an HttpClient, and get() resolves it on every
     * call before the module method sees it.
     */
    public final Provider<HttpClientProvider> httpProvider;

    public HttpDalraNiaServiceFactory(AppModule module,
            Provider<HttpClientProvider> httpProvider) {
        this.module = module;
        this.httpProvider = httpProvider;
    }

    @Override
    public NotificationEventTracker get() {
        return provideHttpDalraNiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                module,
                httpProvider.get());
    }

    public static HttpDalraNiaServiceFactory create(AppModule module,
            Provider<HttpClientProvider> httpProvider) {
        return new HttpDalraNiaServiceFactory(module, httpProvider);
    }

    public static NotificationEventTracker provideHttpDalraNiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            AppModule instance, HttpClientProvider httpProvider) {
        // The parameter keeps the name httpProvider although it is the resolved value.
        return Preconditions.checkNotNullFromProvides(instance.provideHttpDalraNiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(httpProvider));
    }
}
