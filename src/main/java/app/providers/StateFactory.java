package app.providers;

import Vk.d_2;
import Vk.g_2;

/**
 * Builds a NotificationFrequencyMatcher from FetchNotificationFrequencyInfo.
 */
public final class StateFactory implements d_2<NotificationFrequencyMatcher> {
  public final g_2<FetchNotificationFrequencyInfo> stateProvider;

  public StateFactory(g_2<FetchNotificationFrequencyInfo> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public NotificationFrequencyMatcher get() {
    // Calls stateProvider.get() on each call, so every call returns a new matcher.
    return newInstance(stateProvider.get());
  }

  public static StateFactory create(g_2<FetchNotificationFrequencyInfo> stateProvider) {
    return new StateFactory(stateProvider);
  }

  public static NotificationFrequencyMatcher newInstance(FetchNotificationFrequencyInfo state) {
    return new NotificationFrequencyMatcher(state);
  }
}
