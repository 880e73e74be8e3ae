/*
 * Supplies the StringKeyValueStore used as user prefs. It passes the Application to
 * AnalyticsModule and rejects a null result. In the component this factory is DoubleCheck-wrapped
 * and feeds the expiry, repository and settings factories.
 */
package analytics8;

import android.app.Application;
import app.prefs.StringKeyValueStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class UserPrefsFactory implements Factory<StringKeyValueStore> {
  public final AnalyticsModule module;

  public final Provider<Application> applicationProvider;

  public UserPrefsFactory(AnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringKeyValueStore get() {
    return provideUserPrefs$analytics_release(module, applicationProvider.get());
  }

  public static UserPrefsFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new UserPrefsFactory(module, applicationProvider);
  }

  /**
   * A null store from the module fails here rather than in a dependent.
   */
  public static StringKeyValueStore provideUserPrefs$analytics_release(
      AnalyticsModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideUserPrefs$analytics_release(application));
  }
}
