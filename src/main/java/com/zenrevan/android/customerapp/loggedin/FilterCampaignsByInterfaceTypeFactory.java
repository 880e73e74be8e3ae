/*
 * Makes a CampaignFilter out of a PromotionCampaignsRepo through
 * LoggedInModule.provideFilterCampaignsByInterfaceType, with the static method as the only working
 * path.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.promotions9.CampaignFilter;
import inject.Factory;
import inject.Preconditions;
import promotions.repo.PromotionCampaignsRepo;

public final class FilterCampaignsByInterfaceTypeFactory implements Factory<CampaignFilter> {
  public static CampaignFilter provideFilterCampaignsByInterfaceType(
      PromotionCampaignsRepo promotionCampaignsRepo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideFilterCampaignsByInterfaceType(promotionCampaignsRepo));
  }

  @Override
  public CampaignFilter get() {
    // Holds no provider for the repo, so get() always throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
