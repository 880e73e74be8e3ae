/*
 * Supplies the LocationMatcher that ProfileFlowView.ProfileFlowFactories.canRefreshGeoRegionInfo
 * builds from an AppConfigStore. get() reads the store from its provider on every call and hands
 * it to the static method, which a caller holding a store can also call directly.
 */
package profileflow;

import app.booking.georegion.LocationMatcher;
import app.config.repo.AppConfigStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CanRefreshGeoRegionInfoFactory implements Factory<LocationMatcher> {
  public final Provider<AppConfigStore> appConfigRepo;

  public CanRefreshGeoRegionInfoFactory(Provider<AppConfigStore> appConfigRepo) {
    this.appConfigRepo = appConfigRepo;
  }

  @Override
  public LocationMatcher get() {
    return canRefreshGeoRegionInfo(appConfigRepo.get());
  }

  public static LocationMatcher canRefreshGeoRegionInfo(AppConfigStore appConfigRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.canRefreshGeoRegionInfo(appConfigRepo));
  }

  public static CanRefreshGeoRegionInfoFactory create(Provider<AppConfigStore> appConfigRepo) {
    return new CanRefreshGeoRegionInfoFactory(appConfigRepo);
  }
}
