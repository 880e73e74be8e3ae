/*
 * In ReviewMapComponentImpl both providers are adapters that call the parent component, and this
 * factory is wrapped in DoubleCheck. As a result the parent's restriction getters run once, when
 * GetZalleLix is first needed, and not when the component is constructed. Used on its own without
 * that wrapping, every get() would read both providers again and call the module again.
 */
package com.zenrevan.android.customerapp.loggedin.review.map;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.restrictions2.RestrictionsSwitchRepo;

import restrictions2.RestrictionFilter;

import usecases.GetZalleLix;

/**
 * Creates GetZalleLix through ReviewMapModule from the restrictions repo and the
 * restriction filter. A null result throws instead of being returned.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalleLixFactory implements Factory<GetZalleLix> {
  // Holds the repo provider; the value is resolved only inside get().
  public final Provider<RestrictionsSwitchRepo> restrictionsBookingRepoProvider;

  public final Provider<RestrictionFilter> restrictionUtilsProvider;

  // The providers are stored without null checks, so a null provider fails when get() is first
  // called.
  public ZalleLixFactory(
      Provider<RestrictionsSwitchRepo> restrictionsBookingRepoProvider,
      Provider<RestrictionFilter> restrictionUtilsProvider) {
    this.restrictionsBookingRepoProvider = restrictionsBookingRepoProvider;
    this.restrictionUtilsProvider = restrictionUtilsProvider;
  }

  @Override
  public GetZalleLix get() {
    // The repo provider is resolved before the filter provider. If the repo provider throws, the
    // filter provider is never read.
    return getZalleLix(restrictionsBookingRepoProvider.get(), restrictionUtilsProvider.get());
  }

  public static ZalleLixFactory create(
      Provider<RestrictionsSwitchRepo> restrictionsBookingRepoProvider,
      Provider<RestrictionFilter> restrictionUtilsProvider) {
    return new ZalleLixFactory(restrictionsBookingRepoProvider, restrictionUtilsProvider);
  }

  // A static entry point for callers that already hold both values, bypassing the providers
  // entirely.
  public static GetZalleLix getZalleLix(
      RestrictionsSwitchRepo restrictionsBookingRepo, RestrictionFilter restrictionUtils) {
    return Preconditions.checkNotNullFromProvides(ReviewMapBuilder.ReviewMapModule.getZalleLix(restrictionsBookingRepo, restrictionUtils));
  }
}
