/*
 * Supplies a MetaDataSyncJob. It resolves the WorkManager provider and the event config, passes
 * both to AnalyticsModule, and rejects a null result. create only stores the three references, and
 * nothing is resolved until get().
 */
package analytics8;

import app.analytics.work.MetaDataSyncJob;
import app.events2.EventConfig2;
import app.util3.WorkManagerProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class EventMetaDataSyncJobFactory implements Factory<MetaDataSyncJob> {
  public final AnalyticsModule module;

  /**
   * Despite its name, this supplies the WorkManagerProvider. settingsProvider supplies the event
   * config.
   */
  public final Provider<WorkManagerProvider> configProvider;

  public final Provider<EventConfig2> settingsProvider;

  public EventMetaDataSyncJobFactory(
      AnalyticsModule module,
      Provider<WorkManagerProvider> configProvider,
          Provider<EventConfig2> settingsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MetaDataSyncJob get() {
    return providesEventMetaDataSyncJob$analytics_release(
        module, configProvider.get(), settingsProvider.get());
  }

  public static EventMetaDataSyncJobFactory create(
      AnalyticsModule module,
      Provider<WorkManagerProvider> configProvider,
          Provider<EventConfig2> settingsProvider) {
    return new EventMetaDataSyncJobFactory(module, configProvider, settingsProvider);
  }

  /**
   * Static, so the same construction path works without a factory instance.
   * checkNotNullFromProvides turns a null from the module into a failure here instead of a null
   * job.
   */
  public static MetaDataSyncJob providesEventMetaDataSyncJob$analytics_release(
      AnalyticsModule module, WorkManagerProvider provider, EventConfig2 settings) {
    return Preconditions.checkNotNullFromProvides(
        module.providesEventMetaDataSyncJob$analytics_release(provider, settings));
  }
}
