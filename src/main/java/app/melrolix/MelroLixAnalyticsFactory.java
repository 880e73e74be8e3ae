/*
 * Turns an event recorder into the MelroLix analytics tracker by delegating to MelroLixModule.
 * get() pulls a recorder from its provider on every call and builds a new tracker. Sharing one
 * tracker therefore relies on the caller caching, as DaggerMelroLixComponent does.
 */
package app.melrolix;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import ixvilix.IxviLixAnalyticsTracker;

public final class MelroLixAnalyticsFactory implements Factory<IxviLixAnalyticsTracker> {
  public final Provider<EventRecorder> eventRecorderProvider;

  public MelroLixAnalyticsFactory(Provider<EventRecorder> eventRecorderProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public IxviLixAnalyticsTracker get() {
    return provideMelroLixAnalytics$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(eventRecorderProvider.get());
  }

  public static MelroLixAnalyticsFactory create(
      Provider<EventRecorder> eventRecorderProvider) {
    return new MelroLixAnalyticsFactory(eventRecorderProvider);
  }

  public static IxviLixAnalyticsTracker provideMelroLixAnalytics$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      EventRecorder eventRecorder) {
    // A null from the module becomes an exception here instead of reaching the tracker's users.
    return Preconditions.checkNotNullFromProvides(MelroLixModule.provideMelroLixAnalytics$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(eventRecorder));
  }
}
