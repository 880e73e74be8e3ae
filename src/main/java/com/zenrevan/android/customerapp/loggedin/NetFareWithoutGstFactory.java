/*
 * Supplies PriceDropVisibility from LoggedInModule.canShowNetFareWithoutGST, which takes remote
 * config and an AppConfigStore. The second input is an AppConfigStore, the type
 * AppConfigBookingRepoFactory produces, not the AppConfigRepository that other factories here
 * take. get() reads remote config first, then the store, on each call.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.config.repo.AppConfigStore;
import app.quotation.PriceDropVisibility;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class NetFareWithoutGstFactory implements Factory<PriceDropVisibility>  {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<AppConfigStore> appConfigStoreProvider;

  public NetFareWithoutGstFactory(Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<AppConfigStore> appConfigStoreProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
  }

  @Override public PriceDropVisibility get() {
    return canShowNetFareWithoutGST(remoteConfigProvider.get(), appConfigStoreProvider.get());
  }

  public static PriceDropVisibility canShowNetFareWithoutGST(RemoteConfigRepository remoteConfig,
      AppConfigStore appConfigStore) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.canShowNetFareWithoutGST(remoteConfig, appConfigStore));
  }
}
