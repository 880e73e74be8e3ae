/*
 * Supplies a SoftAppUpdate built by LoggedInModule.provideSoftAppUpdate from the current
 * BaseRibActivity, an ActivityResultSource and AppUpdateAnalytics. Each get() reads all three
 * providers and rebuilds through the module.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import activity.ActivityResultSource;
import app.base.activity.BaseRibActivity;
import app.update.SoftAppUpdate;
import app.update.analytics.AppUpdateAnalytics;

public final class SoftAppUpdateFactory implements Factory<SoftAppUpdate> {
  /**
   * Yields the BaseRibActivity passed first to the module, whatever the field name says.
   */
  public final Provider<BaseRibActivity> appUpdateProvider;

  /**
   * Yields the ActivityResultSource passed second to the module.
   */
  public final Provider<ActivityResultSource> updateConfigProvider;

  /**
   * Yields the AppUpdateAnalytics passed third to the module.
   */
  public final Provider<AppUpdateAnalytics> updateStoreProvider;

  public SoftAppUpdateFactory(Provider<BaseRibActivity> appUpdateProvider,
      Provider<ActivityResultSource> updateConfigProvider,
      Provider<AppUpdateAnalytics> updateStoreProvider) {
    this.appUpdateProvider = appUpdateProvider;
    this.updateConfigProvider = updateConfigProvider;
    this.updateStoreProvider = updateStoreProvider;
  }

  @Override
  public SoftAppUpdate get() {
    // The argument order activity, result source, analytics matches provideSoftAppUpdate. All
    // three types differ, so a mix-up would not compile.
    return provideSoftAppUpdate(appUpdateProvider.get(), updateConfigProvider.get(), updateStoreProvider.get());
  }

  public static SoftAppUpdateFactory create(Provider<BaseRibActivity> appUpdateProvider,
      Provider<ActivityResultSource> updateConfigProvider,
      Provider<AppUpdateAnalytics> updateStoreProvider) {
    return new SoftAppUpdateFactory(appUpdateProvider, updateConfigProvider, updateStoreProvider);
  }

  public static SoftAppUpdate provideSoftAppUpdate(BaseRibActivity appUpdate,
      ActivityResultSource updateConfig, AppUpdateAnalytics updateStore) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideSoftAppUpdate(appUpdate, updateConfig, updateStore));
  }
}
