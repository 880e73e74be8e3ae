/*
 * Obtains the Android TelephonyManager by passing a Context from appContextProvider to
 * AppModule.telephonyManager.
 */
package app.di;

import android.content.Context;
import android.telephony.TelephonyManager;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  public final AppModule module;

  public final Provider<Context> appContextProvider;

  public TelephonyManagerFactory(
      AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TelephonyManager get() {
    // The Context is fetched on each call before the module runs. A null appContextProvider
    // surfaces here as a NullPointerException, not at construction.
    return telephonyManager(module, appContextProvider.get());
  }

  public static TelephonyManagerFactory create(
      AppModule module, Provider<Context> appContextProvider) {
    return new TelephonyManagerFactory(module, appContextProvider);
  }

  public static TelephonyManager telephonyManager(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.telephonyManager(context));
  }
}
