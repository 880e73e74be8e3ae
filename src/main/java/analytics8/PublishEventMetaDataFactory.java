/*
 * Supplies the TrashLimitBreachRecorder. AnalyticsModule builds it from the coroutine context, the
 * exception recorder, the trash-limit check, the event metadata reader and the Kafka-usability
 * check. get() resolves the first four on every call, and the usability check is forwarded as a
 * provider. In the component, the only holder of this factory is WorkFactoryFactory, which in turn
 * passes it to the module as a provider, so no recorder is built while the graph is being wired.
 */
package analytics8;

import app.analytics.kafka.CanUseKafkaClient;
import app.analytics.kafka.ExceptionRecorder;
import app.analytics.kafka.GetEventMetaData;
import app.analytics.kafka.IsTrashLimitBreached;
import app.analytics.kafka.TrashLimitBreachRecorder;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class PublishEventMetaDataFactory implements Factory<TrashLimitBreachRecorder> {
  public final AnalyticsModule module;

  public final Provider<CoroutineContext> contextProvider;

  /**
   * Names do not match types. eventProvider supplies ExceptionRecorder, metaDataProvider supplies
   * IsTrashLimitBreached, storageProvider supplies GetEventMetaData, and eventFilterProvider
   * supplies CanUseKafkaClient.
   */
  public final Provider<ExceptionRecorder> eventProvider;

  public final Provider<IsTrashLimitBreached> metaDataProvider;

  public final Provider<GetEventMetaData> storageProvider;

  public final Provider<CanUseKafkaClient> eventFilterProvider;

  public PublishEventMetaDataFactory(
      AnalyticsModule module,
      Provider<CoroutineContext> contextProvider,
      Provider<ExceptionRecorder> eventProvider,
      Provider<IsTrashLimitBreached> metaDataProvider,
      Provider<GetEventMetaData> storageProvider,
          Provider<CanUseKafkaClient> eventFilterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventProvider = eventProvider;
    this.metaDataProvider = metaDataProvider;
    this.storageProvider = storageProvider;
    this.eventFilterProvider = eventFilterProvider;
  }

  @Override
  public TrashLimitBreachRecorder get() {
    return providesPublishEventMetaData(
        module,
        contextProvider.get(),
        eventProvider.get(),
        metaDataProvider.get(),
        storageProvider.get(),
        eventFilterProvider);
  }

  /**
   * Only stores the references. Nothing is resolved until get().
   */
  public static PublishEventMetaDataFactory create(
      AnalyticsModule module,
      Provider<CoroutineContext> contextProvider,
      Provider<ExceptionRecorder> eventProvider,
      Provider<IsTrashLimitBreached> metaDataProvider,
      Provider<GetEventMetaData> storageProvider,
          Provider<CanUseKafkaClient> eventFilterProvider) {
    return new PublishEventMetaDataFactory(
        module, contextProvider, eventProvider, metaDataProvider, storageProvider, eventFilterProvider);
  }

  /**
   * The parameter order must match the module method: context, recorder, trash check, metadata
   * reader, then the usability provider. A null result fails in checkNotNullFromProvides.
   */
  public static TrashLimitBreachRecorder providesPublishEventMetaData(
      AnalyticsModule module,
      CoroutineContext context,
      ExceptionRecorder client,
      IsTrashLimitBreached metaDataClient,
      GetEventMetaData metaDataStorage,
      Provider<CanUseKafkaClient> eventFilter) {
    return Preconditions.checkNotNullFromProvides(
        module.providesPublishEventMetaData(
            context, client, metaDataClient, metaDataStorage, eventFilter));
  }
}
