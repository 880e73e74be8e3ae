/*
 * Supplies a RawResponseFetcher built by AppModule.provideDownloadingManager from an
 * HttpClientProvider. get() reads the HttpClientProvider from its provider and forwards it to the
 * static helper, which checks the module's result with checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import network2.RawResponseFetcher;

public final class DownloadingManagerFactory implements Factory<RawResponseFetcher> {
    public final AppModule module;
    public final Provider<HttpClientProvider> managerProvider;

    public DownloadingManagerFactory(AppModule module, Provider<HttpClientProvider> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public RawResponseFetcher get() {
        return provideDownloadingManager(module, managerProvider.get());
    }

    /**
     * create only stores the module and the provider, and neither is read until get() runs.
     */
    public static DownloadingManagerFactory create(AppModule module, Provider<HttpClientProvider> managerProvider) {
        return new DownloadingManagerFactory(module, managerProvider);
    }

    public static RawResponseFetcher provideDownloadingManager(AppModule instance, HttpClientProvider managerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideDownloadingManager(managerProvider));
    }
}
