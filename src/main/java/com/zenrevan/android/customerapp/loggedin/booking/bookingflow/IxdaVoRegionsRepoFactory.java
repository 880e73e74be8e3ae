/*
 * Last link of the regions chain in this package: IxdaVoRegionsServiceFactory feeds
 * MutableIxdaVoRegionsRepoFactory, whose RefreshableValues this factory converts. When its
 * provider is wired to that factory, one get() here pulls the whole chain.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.locationvalues.RefreshableValues;
import app.locationvalues.ValuesSource;

/**
 * Turns a RefreshableValues into a ValuesSource through BookingFlowModule. The input type is the
 * one MutableIxdaVoRegionsRepoFactory produces.
 */
public final class IxdaVoRegionsRepoFactory implements Factory<ValuesSource> {
  /**
   * Provider of the RefreshableValues; it is asked once per get().
   */
  public final Provider<RefreshableValues> mutableRepoProvider;

  public IxdaVoRegionsRepoFactory(Provider<RefreshableValues> mutableRepoProvider) {
    this.mutableRepoProvider = mutableRepoProvider;
  }

  public static IxdaVoRegionsRepoFactory create(
      Provider<RefreshableValues> mutableRepoProvider) {
    return new IxdaVoRegionsRepoFactory(mutableRepoProvider);
  }

  /**
   * Callers that already hold a RefreshableValues can skip the factory and call this directly.
   */
  public static ValuesSource providesIxdaVoRegionsRepo(RefreshableValues mutableRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.providesIxdaVoRegionsRepo(mutableRepo));
  }

  @Override
  public ValuesSource get() {
    return providesIxdaVoRegionsRepo(mutableRepoProvider.get());
  }
}
