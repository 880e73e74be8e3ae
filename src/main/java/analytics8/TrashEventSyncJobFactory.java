/*
 * Supplies a TrashSyncJob. It resolves the WorkManager provider and the event config, passes both
 * to AnalyticsModule, and rejects a null result. create stores references only, and resolution
 * happens in get().
 */
package analytics8;

import app.analytics.work.TrashSyncJob;
import app.events2.EventConfig2;
import app.util3.WorkManagerProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TrashEventSyncJobFactory implements Factory<TrashSyncJob> {
  public final AnalyticsModule module;

  /**
   * Despite its name, this supplies the WorkManagerProvider. settingsProvider supplies the event
   * config.
   */
  public final Provider<WorkManagerProvider> configProvider;

  public final Provider<EventConfig2> settingsProvider;

  public TrashEventSyncJobFactory(
      AnalyticsModule module,
      Provider<WorkManagerProvider> configProvider,
          Provider<EventConfig2> settingsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TrashSyncJob get() {
    return providesTrashEventSyncJob$analytics_release(
        module, configProvider.get(), settingsProvider.get());
  }

  public static TrashEventSyncJobFactory create(
      AnalyticsModule module,
      Provider<WorkManagerProvider> configProvider,
          Provider<EventConfig2> settingsProvider) {
    return new TrashEventSyncJobFactory(module, configProvider, settingsProvider);
  }

  /**
   * checkNotNullFromProvides makes a null job from the module fail here.
   */
  public static TrashSyncJob providesTrashEventSyncJob$analytics_release(
      AnalyticsModule module, WorkManagerProvider provider, EventConfig2 settings) {
    return Preconditions.checkNotNullFromProvides(
        module.providesTrashEventSyncJob$analytics_release(provider, settings));
  }
}
