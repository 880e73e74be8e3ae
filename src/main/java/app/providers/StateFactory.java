/*
 * Dependency-injection factory that builds a NotificationFrequencyMatcher from a
 * FetchNotificationFrequencyInfo. Each get call asks the provider for a value and constructs a new
 * matcher through newInstance; create wraps a provider in a new factory.
 */
package app.providers;

import inject.Factory;
import inject.Provider;

public final class StateFactory implements Factory<NotificationFrequencyMatcher> {
  public final Provider<FetchNotificationFrequencyInfo> stateProvider;

  public StateFactory(Provider<FetchNotificationFrequencyInfo> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public NotificationFrequencyMatcher get() {
    return newInstance(stateProvider.get());
  }

  public static StateFactory create(Provider<FetchNotificationFrequencyInfo> stateProvider) {
    return new StateFactory(stateProvider);
  }

  public static NotificationFrequencyMatcher newInstance(FetchNotificationFrequencyInfo state) {
    return new NotificationFrequencyMatcher(state);
  }
}
