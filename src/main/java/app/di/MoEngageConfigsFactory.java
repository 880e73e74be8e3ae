/*
 * Produces the SdkConfigProvider by resolving a CountryRepo and passing it to
 * AppModule.provideGetMoEngageConfigs, so the module method receives the CountryRepo resolved at
 * that call.
 */
package app.di;

import app.country3.CountryRepo;
import app.moengage4.SdkConfigProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MoEngageConfigsFactory implements Factory<SdkConfigProvider> {
    public final AppModule module;

    /**
     * Named after MoEngage but holds the CountryRepo, the only input the config method takes.
     */
    public final Provider<CountryRepo> moEngageProvider;

    public MoEngageConfigsFactory(AppModule module, Provider<CountryRepo> moEngageProvider) {
        this.module = module;
        this.moEngageProvider = moEngageProvider;
    }

    @Override
    public SdkConfigProvider get() {
        return provideGetMoEngageConfigs(module, moEngageProvider.get());
    }

    public static MoEngageConfigsFactory create(AppModule module,
            Provider<CountryRepo> moEngageProvider) {
        return new MoEngageConfigsFactory(module, moEngageProvider);
    }

    public static SdkConfigProvider provideGetMoEngageConfigs(AppModule instance,
            CountryRepo moEngageProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetMoEngageConfigs(moEngageProvider));
    }
}
