/*
 * Supplies an AppUpdateObserverBase by passing the AppUpdateObserver from
 * appUpdateInfoServiceProvider through LoggedInModule.appUpdateInfoRepo. The factory's declared
 * type is the base type, so get() exposes only AppUpdateObserverBase even though its input is an
 * AppUpdateObserver.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate2.AppUpdateObserver;
import app.appupdate2.AppUpdateObserverBase;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppUpdateInfoRepoFactory implements Factory<AppUpdateObserverBase>  {
  public final Provider<AppUpdateObserver> appUpdateInfoServiceProvider;

  public AppUpdateInfoRepoFactory(Provider<AppUpdateObserver> appUpdateInfoServiceProvider) {
    this.appUpdateInfoServiceProvider = appUpdateInfoServiceProvider;
  }

  @Override public AppUpdateObserverBase get() {
    return appUpdateInfoRepo(appUpdateInfoServiceProvider.get());
  }

  public static AppUpdateObserverBase appUpdateInfoRepo(AppUpdateObserver appUpdateInfoService) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.appUpdateInfoRepo(appUpdateInfoService));
  }

  /**
   * Same as calling the constructor; the provider is stored, not resolved, so it is first read on
   * get().
   */
  public static AppUpdateInfoRepoFactory create(
      Provider<AppUpdateObserver> appUpdateInfoServiceProvider) {
    return new AppUpdateInfoRepoFactory(appUpdateInfoServiceProvider);
  }
}
