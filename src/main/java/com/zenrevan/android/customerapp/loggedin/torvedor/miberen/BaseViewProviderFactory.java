/*
 * Supplies a BaseViewProvider by reading the view and the analytics tracker from their providers
 * and passing both to MibeRenBuilder.MibeRenModule.viewProvider, whose result goes through a
 * not-null check. It keeps no instance of its own, so DaggerMibeRenComponent wraps it in
 * DoubleCheck to keep one base view per component.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<MibeRenView> mibeRenViewProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseViewProviderFactory(Provider<MibeRenView> mibeRenViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.mibeRenViewProvider = mibeRenViewProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call, so each get builds a new base view unless the caller
    // caches it.
    return viewProvider(mibeRenViewProvider.get(), analyticsTrackerProvider.get());
  }

  public static BaseViewProviderFactory create(Provider<MibeRenView> mibeRenViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseViewProviderFactory(mibeRenViewProvider, analyticsTrackerProvider);
  }

  public static BaseViewProvider viewProvider(MibeRenView mibeRenView,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(MibeRenBuilder.MibeRenModule.viewProvider(mibeRenView, analyticsTracker));
  }
}
