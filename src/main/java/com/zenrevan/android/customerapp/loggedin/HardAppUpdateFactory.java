/*
 * Supplies a HardAppUpdate built by LoggedInBuilder.LoggedInModule from a BaseRibActivity, an
 * ActivityResultSource and an AppUpdateAnalytics. get() resolves the three providers in that order
 * and hands them to the static provideHardAppUpdate. That method returns the module result through
 * Preconditions.checkNotNullFromProvides. No instance is kept, so each get() builds with whatever
 * activity the provider yields at that moment.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.base.activity.BaseRibActivity;

import activity.ActivityResultSource;

import app.update.analytics.AppUpdateAnalytics;

import app.update.HardAppUpdate;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HardAppUpdateFactory implements Factory<HardAppUpdate> {
  /**
   * Yields the BaseRibActivity, which is the first module argument.
   */
  public final Provider<BaseRibActivity> appUpdateProvider;

  /**
   * Yields the ActivityResultSource, which is the second module argument.
   */
  public final Provider<ActivityResultSource> updateStoreProvider;

  /**
   * Yields the AppUpdateAnalytics, which is the third and last module argument.
   */
  public final Provider<AppUpdateAnalytics> updateConfigProvider;

  public HardAppUpdateFactory(Provider<BaseRibActivity> appUpdateProvider,
      Provider<ActivityResultSource> updateStoreProvider,
      Provider<AppUpdateAnalytics> updateConfigProvider) {
    this.appUpdateProvider = appUpdateProvider;
    this.updateStoreProvider = updateStoreProvider;
    this.updateConfigProvider = updateConfigProvider;
  }

  @Override
  public HardAppUpdate get() {
    return provideHardAppUpdate(appUpdateProvider.get(), updateStoreProvider.get(), updateConfigProvider.get());
  }

  public static HardAppUpdateFactory create(Provider<BaseRibActivity> appUpdateProvider,
      Provider<ActivityResultSource> updateStoreProvider,
      Provider<AppUpdateAnalytics> updateConfigProvider) {
    return new HardAppUpdateFactory(appUpdateProvider, updateStoreProvider, updateConfigProvider);
  }

  public static HardAppUpdate provideHardAppUpdate(BaseRibActivity appUpdateProvider,
      ActivityResultSource updateStoreProvider, AppUpdateAnalytics updateConfigProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideHardAppUpdate(appUpdateProvider, updateStoreProvider, updateConfigProvider));
  }
}
