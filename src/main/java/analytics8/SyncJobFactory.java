package analytics8;

import app.analytics.work.SyncJob;
import app.events2.EventConfig2;
import app.util3.WorkManagerProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the event SyncJob from the WorkManagerProvider and EventConfig2.
 */
public final class SyncJobFactory implements Factory<SyncJob> {
  public final AnalyticsModule module;

  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<EventConfig2> configProvider;

  public SyncJobFactory(
      AnalyticsModule module,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<EventConfig2> configProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SyncJob get() {
    return provideEventSyncJob$analytics_release(module, workManagerProvider.get(), configProvider.get());
  }

  public static SyncJobFactory create(
      AnalyticsModule module,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<EventConfig2> configProvider) {
    return new SyncJobFactory(module, workManagerProvider, configProvider);
  }

  public static SyncJob provideEventSyncJob$analytics_release(
      AnalyticsModule module,
      WorkManagerProvider workManagerProvider,
      EventConfig2 configProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideEventSyncJob$analytics_release(workManagerProvider, configProvider));
  }
}
