/*
 * Factory that builds a new AuthEventTracker around the EventRecorder taken from its provider on
 * every get(). No instance is cached, and newInstance builds one directly from a recorder without
 * a provider.
 */
package auth.analytics;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Provider;

public final class VehicleSelectionComponentFactory implements Factory<AuthEventTracker> {
  public final Provider<EventRecorder> eventRecorderProvider;

  public VehicleSelectionComponentFactory(Provider<EventRecorder> eventRecorderProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public AuthEventTracker get() {
    return newInstance(eventRecorderProvider.get());
  }

  public static VehicleSelectionComponentFactory create(
      Provider<EventRecorder> eventRecorderProvider) {
    return new VehicleSelectionComponentFactory(eventRecorderProvider);
  }

  public static AuthEventTracker newInstance(EventRecorder eventRecorder) {
    return new AuthEventTracker(eventRecorder);
  }
}
