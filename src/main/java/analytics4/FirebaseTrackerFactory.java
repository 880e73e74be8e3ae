/*
 * Builds FirebaseAnalyticsTracker objects for the inject framework from three providers. get reads
 * the application, app state and session ids from their providers on each call and passes them to
 * newInstance, so each get returns a new tracker. create and newInstance are static entry points
 * for the wiring code and for direct construction.
 */
package analytics4;

import inject.Factory;
import inject.Provider;
import ids.SessionIds;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;

public final class FirebaseTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  public final Provider<PorterApplication> applicationProvider;

  public final Provider<AppState> appStateProvider;

  public final Provider<SessionIds> sessionProvider;

  public FirebaseTrackerFactory(Provider<PorterApplication> applicationProvider,
      Provider<AppState> appStateProvider, Provider<SessionIds> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // Nothing is cached here; sharing one tracker needs a caching provider around this factory.
    return newInstance(applicationProvider.get(), appStateProvider.get(), sessionProvider.get());
  }

  public static FirebaseTrackerFactory create(Provider<PorterApplication> applicationProvider,
      Provider<AppState> appStateProvider, Provider<SessionIds> sessionProvider) {
    return new FirebaseTrackerFactory(applicationProvider, appStateProvider, sessionProvider);
  }

  public static FirebaseAnalyticsTracker newInstance(PorterApplication application,
      AppState appState, SessionIds sessionSource) {
    return new FirebaseAnalyticsTracker(application, appState, sessionSource);
  }
}
