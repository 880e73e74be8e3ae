/*
 * Produces the top-level KafkaClient from the coroutine context, Kafka config, user properties,
 * data mapper, SDK client and the sync jobs, which AnalyticsModule combines. get() resolves seven
 * of them. The Kafka-usability check and the trash sync job are handed over as providers, so when
 * or whether they are resolved is left to the module. The component wraps this factory in
 * DoubleCheck, and it backs getClient().
 */
package analytics8;

import app.analytics.kafka.CanUseKafkaClient;
import app.analytics.work.MetaDataSyncJob;
import app.analytics.work.SyncJob;
import app.analytics.work.TrashSyncJob;
import app.events2.AnalyticsDataMapper;
import app.events2.KafkaClient;
import app.events2.KafkaConfigProvider;
import app.events2.KafkaSdkClient;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;
import userprops.UserPropertiesProvider;

public final class KafkaClientFactory implements Factory<KafkaClient> {
    /**
     * Several field names do not match their types. networkProvider supplies
     * UserPropertiesProvider, settingsProvider supplies KafkaConfigProvider, and
     * eventFilterProvider supplies CanUseKafkaClient.
     */
    public final AnalyticsModule module;
    public final Provider<CoroutineContext> contextProvider;
    public final Provider<KafkaConfigProvider> settingsProvider;
    public final Provider<UserPropertiesProvider> networkProvider;
    public final Provider<AnalyticsDataMapper> deviceProvider;
    public final Provider<KafkaSdkClient> kafkaSdkClientProvider;
    public final Provider<SyncJob> syncJobProvider;
    public final Provider<MetaDataSyncJob> metaDataSyncJobProvider;
    public final Provider<CanUseKafkaClient> eventFilterProvider;
    public final Provider<TrashSyncJob> trashSyncJobProvider;

    /**
     * provider through provider9 map to the fields in declaration order. All nine generic types
     * differ, so passing two of them in swapped positions fails to compile rather than wiring the
     * wrong object.
     */
    public KafkaClientFactory(AnalyticsModule module, Provider<CoroutineContext> provider,
                       Provider<KafkaConfigProvider> provider2,
                       Provider<UserPropertiesProvider> provider3,
                       Provider<AnalyticsDataMapper> provider4,
                       Provider<KafkaSdkClient> provider5,
                       Provider<SyncJob> provider6,
                       Provider<MetaDataSyncJob> provider7,
                       Provider<CanUseKafkaClient> provider8,
                       Provider<TrashSyncJob> provider9) {
        this.module = module;
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.networkProvider = provider3;
        this.deviceProvider = provider4;
        this.kafkaSdkClientProvider = provider5;
        this.syncJobProvider = provider6;
        this.metaDataSyncJobProvider = provider7;
        this.eventFilterProvider = provider8;
        this.trashSyncJobProvider = provider9;
    }

    @Override
    public KafkaClient get() {
        return provideKafkaClient$analytics_release(this.module, this.contextProvider.get(),
                this.settingsProvider.get(),
                this.networkProvider.get(), this.deviceProvider.get(),
                this.kafkaSdkClientProvider.get(),
                this.syncJobProvider.get(), this.metaDataSyncJobProvider.get(),
                this.eventFilterProvider,
                this.trashSyncJobProvider);
    }

    /**
     * Only stores the providers. No dependency is touched until get().
     */
    public static KafkaClientFactory create(AnalyticsModule analyticsModule,
                                            Provider<CoroutineContext> provider,
                                            Provider<KafkaConfigProvider> provider2,
                                            Provider<UserPropertiesProvider> provider3,
                                            Provider<AnalyticsDataMapper> provider4,
                                            Provider<KafkaSdkClient> provider5,
                                            Provider<SyncJob> provider6,
                                            Provider<MetaDataSyncJob> provider7,
                                            Provider<CanUseKafkaClient> provider8,
                                            Provider<TrashSyncJob> provider9) {
        return new KafkaClientFactory(analyticsModule, provider, provider2, provider3, provider4,
                provider5, provider6, provider7,
                provider8, provider9);
    }

    /**
     * us and vs are the usability-check and trash-job providers, passed through unchanged. A null
     * client from the module fails in checkNotNullFromProvides.
     */
    public static KafkaClient provideKafkaClient$analytics_release(AnalyticsModule analyticsModule,
                                                                   CoroutineContext context,
                                                                   KafkaConfigProvider provider,
                                                                   UserPropertiesProvider provider2,
                                                                   AnalyticsDataMapper deviceProvider,
                                                                   KafkaSdkClient kafkaSdkClient,
                                                                   SyncJob syncJob,
                                                                   MetaDataSyncJob metaDataSyncJob,
                                                                   Provider<CanUseKafkaClient> us,
                                                                   Provider<TrashSyncJob> vs) {
        return Preconditions.checkNotNullFromProvides(
                analyticsModule.provideKafkaClient$analytics_release(context, provider, provider2,
                deviceProvider, kafkaSdkClient,
                syncJob, metaDataSyncJob,
                us,
                vs));
    }
}
