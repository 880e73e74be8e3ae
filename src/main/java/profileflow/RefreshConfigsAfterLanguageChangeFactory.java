/*
 * Supplies the RefreshConfigsAfterLanguageChange that ProfileFlowInteractorMembersInjector later
 * stores in the interactor. It is built from the interactor itself plus vehicle config,
 * restrictions, app config, customer, geo region, offers, subscription info and account history
 * sources. get() reads every provider and hands the values to the static method, which delegates
 * to ProfileFlowView.ProfileFlowFactories.refreshConfigsAfterLanguageChange. The retry counterpart
 * takes refresher and use-case types in place of most of these repositories.
 */
package profileflow;

import app.config.repo.AppConfigRepository;
import app.configrefresh.RefreshConfigsAfterLanguageChange;
import app.customer.repo.CustomerRepository;
import app.geo.region.GeoRegionSource;
import app.offers5.OffersPresenter;
import app.restrictions2.RestrictionsRepository;
import app.vehicleconfig2.VehicleConfigRepo;
import accounthistory.AccountHistoryRepo;
import campaign2.RefreshableStore;
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RefreshConfigsAfterLanguageChangeFactory implements Factory<RefreshConfigsAfterLanguageChange> {
  /**
   * The interactor is an input here and also receives the object built here. So supplying the
   * interactor must not require this factory's get(), or the two calls would loop.
   */
  public final Provider<ProfileFlowInteractor> interactor;

  public final Provider<VehicleConfigRepo> vehicleRepo;

  public final Provider<RestrictionsRepository> restrictionsRepo;

  public final Provider<AppConfigRepository> appConfigRepo;

  public final Provider<CustomerRepository> customerRepo;

  public final Provider<GeoRegionSource> geoRegionRepo;

  public final Provider<OffersPresenter> offersRepo;

  public final Provider<RefreshableStore> subscriptionInfoRepo;

  public final Provider<AccountHistoryRepo> accountHistoryRepo;

  /**
   * Only stores the providers; a null one surfaces only when get() calls it.
   */
  public RefreshConfigsAfterLanguageChangeFactory(Provider<ProfileFlowInteractor> interactor,
      Provider<VehicleConfigRepo> vehicleRepo, Provider<RestrictionsRepository> restrictionsRepo,
      Provider<AppConfigRepository> appConfigRepo, Provider<CustomerRepository> customerRepo,
      Provider<GeoRegionSource> geoRegionRepo, Provider<OffersPresenter> offersRepo,
      Provider<RefreshableStore> subscriptionInfoRepo,
      Provider<AccountHistoryRepo> accountHistoryRepo) {
    this.interactor = interactor;
    this.vehicleRepo = vehicleRepo;
    this.restrictionsRepo = restrictionsRepo;
    this.appConfigRepo = appConfigRepo;
    this.customerRepo = customerRepo;
    this.geoRegionRepo = geoRegionRepo;
    this.offersRepo = offersRepo;
    this.subscriptionInfoRepo = subscriptionInfoRepo;
    this.accountHistoryRepo = accountHistoryRepo;
  }

  @Override
  public RefreshConfigsAfterLanguageChange get() {
    // Arguments are evaluated left to right, so the interactor provider is asked first, and every
    // call asks each provider again.
    return refreshConfigsAfterLanguageChange(interactor.get(), vehicleRepo.get(),
        restrictionsRepo.get(), appConfigRepo.get(), customerRepo.get(), geoRegionRepo.get(),
        offersRepo.get(), subscriptionInfoRepo.get(), accountHistoryRepo.get());
  }

  public static RefreshConfigsAfterLanguageChangeFactory create(
      Provider<ProfileFlowInteractor> interactor, Provider<VehicleConfigRepo> vehicleRepo,
      Provider<RestrictionsRepository> restrictionsRepo,
      Provider<AppConfigRepository> appConfigRepo, Provider<CustomerRepository> customerRepo,
      Provider<GeoRegionSource> geoRegionRepo, Provider<OffersPresenter> offersRepo,
      Provider<RefreshableStore> subscriptionInfoRepo,
      Provider<AccountHistoryRepo> accountHistoryRepo) {
    return new RefreshConfigsAfterLanguageChangeFactory(interactor, vehicleRepo, restrictionsRepo, appConfigRepo, customerRepo, geoRegionRepo, offersRepo, subscriptionInfoRepo, accountHistoryRepo);
  }

  /**
   * Direct entry for callers with instances in hand. Every parameter has a different type, so
   * swapping two fails to compile.
   */
  public static RefreshConfigsAfterLanguageChange refreshConfigsAfterLanguageChange(
      ProfileFlowInteractor interactor, VehicleConfigRepo vehicleRepo,
      RestrictionsRepository restrictionsRepo, AppConfigRepository appConfigRepo,
      CustomerRepository customerRepo, GeoRegionSource geoRegionRepo, OffersPresenter offersRepo,
      RefreshableStore subscriptionInfoRepo, AccountHistoryRepo accountHistoryRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.refreshConfigsAfterLanguageChange(interactor, vehicleRepo, restrictionsRepo, appConfigRepo, customerRepo, geoRegionRepo, offersRepo, subscriptionInfoRepo, accountHistoryRepo));
  }
}
