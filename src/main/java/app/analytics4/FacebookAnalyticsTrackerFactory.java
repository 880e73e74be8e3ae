/*
 * Supplies FacebookAnalyticsTracker instances for the inject framework from three providers: the
 * application, the AppState and the SessionIds. get resolves all three on each call and passes
 * them through newInstance, so every call creates a new tracker and nothing is cached here.
 */
package app.analytics4;

import inject.Factory;

import inject.Provider;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;

import ids.SessionIds;

public final class FacebookAnalyticsTrackerFactory implements Factory<FacebookAnalyticsTracker> {
  public final Provider<PorterApplication> applicationProvider;

  public final Provider<AppState> appStateProvider;

  public final Provider<SessionIds> sessionProviderFactory;

  public FacebookAnalyticsTrackerFactory(Provider<PorterApplication> applicationProvider,
      Provider<AppState> appStateProvider, Provider<SessionIds> sessionProviderFactory) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.sessionProviderFactory = sessionProviderFactory;
  }

  @Override
  public FacebookAnalyticsTracker get() {
    return newInstance(applicationProvider.get(), appStateProvider.get(), sessionProviderFactory.get());
  }

  public static FacebookAnalyticsTrackerFactory create(Provider<PorterApplication> applicationProvider,
      Provider<AppState> appStateProvider, Provider<SessionIds> sessionProviderFactory) {
    return new FacebookAnalyticsTrackerFactory(applicationProvider, appStateProvider, sessionProviderFactory);
  }

  /**
   * Static entry that skips the providers. The arguments go to the tracker constructor in the same
   * order, and the tracker stores them for its later init and recordEvent calls.
   */
  public static FacebookAnalyticsTracker newInstance(PorterApplication application, AppState appState,
      SessionIds sessionProvider) {
    return new FacebookAnalyticsTracker(application, appState, sessionProvider);
  }
}
