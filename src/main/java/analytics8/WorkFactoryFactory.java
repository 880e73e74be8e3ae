/*
 * Supplies the WorkManager WorkerFactory that getEventWorkFactory() exposes. Unlike the other
 * factories, get() resolves none of its dependencies. The publisher, the trash-limit recorder and
 * the expiry-cleanup providers all go to AnalyticsModule.provideWorkFactory as providers, so they
 * are resolved only when the module's code calls them.
 */
package analytics8;

import androidx.work.WorkerFactory;
import app.analytics.kafka.TrashLimitBreachRecorder;
import app.analytics10.DeleteExpiredEvents;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import events.publisher.EventPublisher;

public final class WorkFactoryFactory implements Factory<WorkerFactory> {
  public final AnalyticsModule module;

  /**
   * Names do not match types. workerProvider supplies EventPublisher, eventFilterProvider supplies
   * TrashLimitBreachRecorder, and jobProvider supplies DeleteExpiredEvents.
   */
  public final Provider<EventPublisher> workerProvider;

  public final Provider<TrashLimitBreachRecorder> eventFilterProvider;

  public final Provider<DeleteExpiredEvents> jobProvider;

  public WorkFactoryFactory(
      AnalyticsModule module,
      Provider<EventPublisher> workerProvider,
      Provider<TrashLimitBreachRecorder> eventFilterProvider,
          Provider<DeleteExpiredEvents> jobProvider) {
    this.module = module;
    this.workerProvider = workerProvider;
    this.eventFilterProvider = eventFilterProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideWorkFactory(module, workerProvider, eventFilterProvider, jobProvider);
  }

  public static WorkFactoryFactory create(
      AnalyticsModule module,
      Provider<EventPublisher> workerProvider,
      Provider<TrashLimitBreachRecorder> eventFilterProvider,
          Provider<DeleteExpiredEvents> jobProvider) {
    return new WorkFactoryFactory(module, workerProvider, eventFilterProvider, jobProvider);
  }

  /**
   * The parameters are passed straight through in the same order. A null WorkerFactory from the
   * module fails in checkNotNullFromProvides.
   */
  public static WorkerFactory provideWorkFactory(
      AnalyticsModule module,
      Provider<EventPublisher> kafkaHelper,
      Provider<TrashLimitBreachRecorder> eventFilter,
      Provider<DeleteExpiredEvents> getAnalyticsMetaData) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWorkFactory(kafkaHelper, eventFilter, getAnalyticsMetaData));
  }
}
