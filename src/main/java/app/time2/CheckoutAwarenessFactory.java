/*
 * Builds a FetchServerTimeService from an AppConfig2 held behind a Provider. create stores only
 * the provider. Each get() call resolves the config, and newInstance constructs a new service
 * around it, so no instance is shared between calls.
 */
package app.time2;

import inject.Factory;
import inject.Provider;

public final class CheckoutAwarenessFactory implements Factory<FetchServerTimeService> {
    public final Provider<app.config2.AppConfig2> provider;

    public CheckoutAwarenessFactory(Provider<app.config2.AppConfig2> provider) {
        this.provider = provider;
    }

    @Override
    public FetchServerTimeService get() {
        return newInstance(this.provider.get());
    }

    public static CheckoutAwarenessFactory create(Provider<app.config2.AppConfig2> provider) {
        return new CheckoutAwarenessFactory(provider);
    }

    public static FetchServerTimeService newInstance(app.config2.AppConfig2 appConfig) {
        return new FetchServerTimeService(appConfig);
    }
}
