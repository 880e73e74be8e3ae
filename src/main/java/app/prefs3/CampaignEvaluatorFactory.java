/*
 * Builds EncryptedStorageMigration objects for injection from four providers: a ReadWritePrefs, a
 * SecureStorage, a SecureStorageChecker and a coroutine context. get() reads each provider at the
 * moment it is called and passes the values positionally to newInstance, which calls the
 * constructor, so every get() yields a new migration object. create gives generated wiring a
 * static way to obtain the factory.
 */
package app.prefs3;

import app.telvodex.SecureStorageChecker;
import app.prefs4.ReadWritePrefs;
import app.securestorage.SecureStorage;

import inject.Factory;
import inject.Provider;

public final class CampaignEvaluatorFactory implements Factory<EncryptedStorageMigration> {
    public final Provider<ReadWritePrefs> evaluationRepoProvider;

    public final Provider<SecureStorage> campaignDataProvider;

    public final Provider<SecureStorageChecker> storageProvider;

    /**
     * Provides the coroutine context, handed to the migration as its last constructor argument.
     */
    public final Provider<kotlin.coroutines.CoroutineContext> eventProvider;

    public CampaignEvaluatorFactory(Provider<ReadWritePrefs> evaluationRepoProvider,
                                    Provider<SecureStorage> campaignDataProvider, Provider<SecureStorageChecker> storageProvider,
                                    Provider<kotlin.coroutines.CoroutineContext> eventProvider) {
        this.evaluationRepoProvider = evaluationRepoProvider;
        this.campaignDataProvider = campaignDataProvider;
        this.storageProvider = storageProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public EncryptedStorageMigration get() {
        // Providers are read in constructor-parameter order and nothing is cached here, so any
        // reuse of the dependencies depends on the providers passed in.
        return newInstance(evaluationRepoProvider.get(), campaignDataProvider.get(), storageProvider.get(), eventProvider.get());
    }

    public static CampaignEvaluatorFactory create(Provider<ReadWritePrefs> evaluationRepoProvider,
                                                  Provider<SecureStorage> campaignDataProvider, Provider<SecureStorageChecker> storageProvider,
                                                  Provider<kotlin.coroutines.CoroutineContext> eventProvider) {
        return new CampaignEvaluatorFactory(evaluationRepoProvider, campaignDataProvider, storageProvider, eventProvider);
    }

    public static EncryptedStorageMigration newInstance(ReadWritePrefs evaluationRepo,
                                                        SecureStorage campaignData, SecureStorageChecker storage, kotlin.coroutines.CoroutineContext eventQueue) {
        return new EncryptedStorageMigration(evaluationRepo, campaignData, storage, eventQueue);
    }
}
