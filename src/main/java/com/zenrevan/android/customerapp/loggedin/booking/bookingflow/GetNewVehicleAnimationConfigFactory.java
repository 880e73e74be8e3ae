/*
 * Supplies the GetFtuxVehicleAnimationConfig use case, built by BookingFlowModule from the app
 * config store, the first-time promo gate and the campaign filter. Its output is the config type
 * that the new-vehicle animation limit and enabled checks in this package take as input.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.config.repo.AppConfigStore;
import app.velbenix.GetFtuxVehicleAnimationConfig;
import app.promotions9.CampaignFilter;
import app.promotions9.FtuxPromoGate;
import inject.Factory;
import inject.Preconditions;

public final class GetNewVehicleAnimationConfigFactory implements Factory<GetFtuxVehicleAnimationConfig> {
  @Override
  public GetFtuxVehicleAnimationConfig get() {
    // No providers are held; call the static provide method directly.
    throw new UnsupportedOperationException();
  }

  public static GetFtuxVehicleAnimationConfig provideGetNewVehicleAnimationConfig(
      AppConfigStore appConfigStore, FtuxPromoGate ftuxPromoGate, CampaignFilter campaignFilter) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideGetNewVehicleAnimationConfig(appConfigStore, ftuxPromoGate, campaignFilter));
  }
}
