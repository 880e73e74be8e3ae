/*
 * Factory that builds DeviceIdProvider instances from an application object and a
 * ReadWriteKeyedPrefs, each supplied through a Provider. get() resolves both providers on every
 * call and passes them to newInstance, so each call yields a new DeviceIdProvider and nothing is
 * cached here.
 */
package app.di3;

import app.prefs4.ReadWriteKeyedPrefs;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

public final class ActionableItemFactory implements Factory<DeviceIdProvider> {
  public final Provider<PorterApplication> applicationProvider;

  public final Provider<ReadWriteKeyedPrefs> runnerProvider;

  public ActionableItemFactory(
      Provider<PorterApplication> applicationProvider,
      Provider<ReadWriteKeyedPrefs> runnerProvider) {
    this.applicationProvider = applicationProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return newInstance(applicationProvider.get(), runnerProvider.get());
  }

  /**
   * Only stores the two providers; neither is resolved until get() runs.
   */
  public static ActionableItemFactory create(Provider<PorterApplication> applicationProvider,
      Provider<ReadWriteKeyedPrefs> runnerProvider) {
    return new ActionableItemFactory(applicationProvider, runnerProvider);
  }

  public static DeviceIdProvider newInstance(PorterApplication application,
      ReadWriteKeyedPrefs runner) {
    return new DeviceIdProvider(application, runner);
  }
}
