/*
 * Supplies the RetryRefreshConfigsAfterLanguageChange that ProfileFlowInteractorMembersInjector
 * stores in the interactor. Unlike the plain refresher factory, most inputs are refresh-oriented
 * types: an AppConfigRefreshUseCase, a VehicleConfigRepoRefresher, a RestrictionsRefresher and the
 * CustomerGetter that CustomerUseCaseFactory builds. These sit alongside geo region, offers,
 * subscription info, account history and app config sources. get() reads all ten providers and
 * passes them, interactor first, to the static method, which delegates to
 * ProfileFlowView.ProfileFlowFactories.
 */
package profileflow;

import app.appconfig.usecases.AppConfigRefreshUseCase;
import app.config.repo.AppConfigRepository;
import app.configrefresh.RetryRefreshConfigsAfterLanguageChange;
import app.customer.repo.CustomerGetter;
import app.geo.region.GeoRegionSource;
import app.offers5.OffersPresenter;
import app.vehicleconfig2.VehicleConfigRepoRefresher;
import accounthistory.AccountHistoryRepo;
import campaign2.RefreshableStore;
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import restrictions3.RestrictionsRefresher;

public final class RetryRefreshConfigsAfterLanguageChangeFactory implements Factory<RetryRefreshConfigsAfterLanguageChange> {
  /**
   * As with the plain refresher, the interactor is both an input here and the receiver of this
   * object, so supplying it must not require this factory.
   */
  public final Provider<ProfileFlowInteractor> interactor;

  /**
   * appLanguageRepo holds an AppConfigRefreshUseCase, while the last field, appConfigRepo, holds
   * the AppConfigRepository.
   */
  public final Provider<AppConfigRefreshUseCase> appLanguageRepo;

  public final Provider<VehicleConfigRepoRefresher> vehicleRepo;

  /**
   * authRepo holds the RestrictionsRefresher.
   */
  public final Provider<RestrictionsRefresher> authRepo;

  public final Provider<CustomerGetter> customerUseCase;

  public final Provider<GeoRegionSource> geoRegionRepo;

  public final Provider<OffersPresenter> offersRepo;

  public final Provider<RefreshableStore> subscriptionInfoRepo;

  public final Provider<AccountHistoryRepo> accountHistoryRepo;

  public final Provider<AppConfigRepository> appConfigRepo;

  /**
   * Parameter order here, with appConfigRepo last, matches the order get() and the static method
   * use; create passes the providers through unchanged.
   */
  public RetryRefreshConfigsAfterLanguageChangeFactory(Provider<ProfileFlowInteractor> interactor,
      Provider<AppConfigRefreshUseCase> appLanguageRepo,
      Provider<VehicleConfigRepoRefresher> vehicleRepo,
      Provider<RestrictionsRefresher> authRepo, Provider<CustomerGetter> customerUseCase,
      Provider<GeoRegionSource> geoRegionRepo, Provider<OffersPresenter> offersRepo,
      Provider<RefreshableStore> subscriptionInfoRepo,
      Provider<AccountHistoryRepo> accountHistoryRepo,
      Provider<AppConfigRepository> appConfigRepo) {
    this.interactor = interactor;
    this.appLanguageRepo = appLanguageRepo;
    this.vehicleRepo = vehicleRepo;
    this.authRepo = authRepo;
    this.customerUseCase = customerUseCase;
    this.geoRegionRepo = geoRegionRepo;
    this.offersRepo = offersRepo;
    this.subscriptionInfoRepo = subscriptionInfoRepo;
    this.accountHistoryRepo = accountHistoryRepo;
    this.appConfigRepo = appConfigRepo;
  }

  @Override
  public RetryRefreshConfigsAfterLanguageChange get() {
    // Each call re-reads all ten providers, left to right, before delegating to the static method.
    return retryRefreshConfigsAfterLanguageChange(interactor.get(), appLanguageRepo.get(), vehicleRepo.get(), authRepo.get(), customerUseCase.get(), geoRegionRepo.get(), offersRepo.get(), subscriptionInfoRepo.get(), accountHistoryRepo.get(), appConfigRepo.get());
  }

  public static RetryRefreshConfigsAfterLanguageChangeFactory create(
      Provider<ProfileFlowInteractor> interactor,
      Provider<AppConfigRefreshUseCase> appLanguageRepo,
      Provider<VehicleConfigRepoRefresher> vehicleRepo,
      Provider<RestrictionsRefresher> authRepo, Provider<CustomerGetter> customerUseCase,
      Provider<GeoRegionSource> geoRegionRepo, Provider<OffersPresenter> offersRepo,
      Provider<RefreshableStore> subscriptionInfoRepo,
      Provider<AccountHistoryRepo> accountHistoryRepo,
      Provider<AppConfigRepository> appConfigRepo) {
    return new RetryRefreshConfigsAfterLanguageChangeFactory(interactor, appLanguageRepo, vehicleRepo, authRepo, customerUseCase, geoRegionRepo, offersRepo, subscriptionInfoRepo, accountHistoryRepo, appConfigRepo);
  }

  /**
   * Static form for callers that already hold all ten objects. The result passes through
   * checkNotNullFromProvides before it is returned.
   */
  public static RetryRefreshConfigsAfterLanguageChange retryRefreshConfigsAfterLanguageChange(
      ProfileFlowInteractor interactor, AppConfigRefreshUseCase appLanguageRepo,
      VehicleConfigRepoRefresher vehicleRepo, RestrictionsRefresher authRepo,
      CustomerGetter customerUseCase, GeoRegionSource geoRegionRepo, OffersPresenter offersRepo,
      RefreshableStore subscriptionInfoRepo, AccountHistoryRepo accountHistoryRepo,
      AppConfigRepository appConfigRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.retryRefreshConfigsAfterLanguageChange(interactor, appLanguageRepo, vehicleRepo, authRepo, customerUseCase, geoRegionRepo, offersRepo, subscriptionInfoRepo, accountHistoryRepo, appConfigRepo));
  }
}
