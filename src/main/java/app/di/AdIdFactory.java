/*
 * Supplies a GetAdId by resolving the AdIdProvider dependency and handing it to
 * AppModule.provideGetAdId, whose result is passed through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import ids.GetAdId;
import instrumentation.adid.AdIdProvider;

public final class AdIdFactory implements Factory<GetAdId> {
    public final AppModule module;

    public final Provider<AdIdProvider> adIdProvider;

    public AdIdFactory(AppModule module, Provider<AdIdProvider> adIdProvider) {
        this.module = module;
        this.adIdProvider = adIdProvider;
    }

    @Override
    public GetAdId get() {
        // The provider is resolved on every get() call, so each call works with whatever instance
        // the provider returns at that moment.
        return provideGetAdId(module, adIdProvider.get());
    }

    public static AdIdFactory create(AppModule module, Provider<AdIdProvider> adIdProvider) {
        return new AdIdFactory(module, adIdProvider);
    }

    public static GetAdId provideGetAdId(AppModule instance, AdIdProvider adIdProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetAdId(adIdProvider));
    }
}
