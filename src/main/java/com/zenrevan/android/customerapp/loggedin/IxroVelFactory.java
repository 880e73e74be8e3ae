package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import ixrovel.CanEnableIxroVel;

/**
 * Builds CanEnableIxroVel from the RemoteConfigRepository current at get() time. Every call
 * goes to LoggedInModule again, and nothing is stored here.
 */
public final class IxroVelFactory implements Factory<CanEnableIxroVel>  {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public IxroVelFactory(Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override public CanEnableIxroVel get() {
    return provideCanEnableIxroVel(remoteConfigProvider.get());
  }

  public static CanEnableIxroVel provideCanEnableIxroVel(
      RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideCanEnableIxroVel(remoteConfig));
  }
}
