/*
 * Injection factory for CustomerPrefs: get() draws an Application, a ReadWriteKeyedPrefs and a
 * ReadWritePrefs from its providers and passes them to newInstance, which constructs a fresh
 * CustomerPrefs on each call. create wraps the three providers, and newInstance can also be called
 * directly with values already resolved.
 */
package app.prefs3;

import android.app.Application;

import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;

import inject.Factory;
import inject.Provider;

public final class CampaignManagerFactory implements Factory<CustomerPrefs> {
    public final Provider<Application> applicationProvider;

    /**
     * Supplies the keyed prefs, which the CustomerPrefs constructor receives as its second
     * argument.
     */
    public final Provider<ReadWriteKeyedPrefs> campaignConfigProvider;

    public final Provider<ReadWritePrefs> evaluationRepoProvider;

    public CampaignManagerFactory(Provider<Application> applicationProvider,
                                  Provider<ReadWriteKeyedPrefs> campaignConfigProvider,
                                  Provider<ReadWritePrefs> evaluationRepoProvider) {
        this.applicationProvider = applicationProvider;
        this.campaignConfigProvider = campaignConfigProvider;
        this.evaluationRepoProvider = evaluationRepoProvider;
    }

    @Override
    public CustomerPrefs get() {
        // Providers are queried only here and not when the factory is created, so nothing is
        // resolved until a CustomerPrefs is requested.
        return newInstance(applicationProvider.get(), campaignConfigProvider.get(), evaluationRepoProvider.get());
    }

    public static CampaignManagerFactory create(Provider<Application> applicationProvider,
                                                Provider<ReadWriteKeyedPrefs> campaignConfigProvider,
                                                Provider<ReadWritePrefs> evaluationRepoProvider) {
        return new CampaignManagerFactory(applicationProvider, campaignConfigProvider, evaluationRepoProvider);
    }

    public static CustomerPrefs newInstance(Application application, ReadWriteKeyedPrefs campaignConfig,
                                            ReadWritePrefs evaluationRepo) {
        return new CustomerPrefs(application, campaignConfig, evaluationRepo);
    }
}
