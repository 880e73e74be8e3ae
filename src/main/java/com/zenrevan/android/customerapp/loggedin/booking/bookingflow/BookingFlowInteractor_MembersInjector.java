/*
 * Writes each dependency of a BookingFlowInteractor straight into the matching field of an
 * existing instance, through static methods that each take the instance and one value. An
 * assigning method makes no null check and returns nothing, and calling it a second time for the
 * same field replaces the earlier value. Several fields come in pairs of related types, and the
 * factories in this package build one member of a pair from the other, or from a
 * BookingFlowInteractor, so an interactor must be obtainable before those values can be made and
 * stored here. None of these methods reads a field or calls another, so their order relative to
 * each other does not matter here.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import accounthistory.AccountHistoryRepo;
import app.appupdate.RemoteConfigRepository;
import app.appupdate2.AppUpdateObserver;
import app.appupdate2.AppUpdateObserverBase;
import app.banner2.BannerAnimationStore;
import app.blacklist.BlackListInfoObserver;
import app.blacklist.BlackListInfoUpdater;
import app.fenrazo.FenraZoRepo;
import app.bookingflow.BookingFlowLogger;
import app.bookingflow.CollapsedStateProvider;
import app.bookingflow.IsAppUpdateRequired;
import app.bookingflow.IsBlacklisted;
import app.bookingflow.LocationStreamSource;
import app.bookingflow.PickupPlaceEditor;
import app.bookingflow.Refreshable;
import app.booking.geo.PlaceContactHandler;
import app.booking.georegion.LocationRefresher;
import app.booking.usecase.CanShowNewVehicleSelectionUseCase;
import app.booking.usecase.GetContactForPlace;
import app.booking.usecase.LastLocationHolder;
import app.common2.AppDependencies;
import app.common2.ResourceAccess;
import app.config.repo.AppConfigRepository;
import app.config.repo.AppConfigStore;
import app.connectivity2.WifiConnectivityMonitor;
import app.customerprofile.TaxDocumentRefresher;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.geo.region.GeoRegionSource;
import app.geo.region.GeoRegionSwitchRepo;
import app.goods.GoodsDataRepository;
import app.location5.AvailabilityUpdater;
import app.location5.BooleanState;
import app.location5.ErrorState;
import app.location5.ErrorUpdater;
import app.location5.LocationProvider;
import app.location5.LocationStore;
import app.notification.context.ScreenControls;
import app.orderhistory.VehicleLookup;
import app.payment.WalletConfigProvider;
import app.paytm5.DorreNoInteractor2;
import app.promotions4.PromotionsRepo;
import app.promotions9.HomeBannerConfigProvider;
import app.providers.BooleanCheck;
import app.restrictions2.RestrictionsSwitchRepo;
import app.rewards.repo.PorterRewardRepo;
import app.region.RefreshIxdaVoRegions;
import app.serviceability.ServiceabilityObserver;
import app.serviceability.ServiceabilityStatusListener;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.vehicleconfig2.VehicleConfigRepoRefresher;
import app.eligibility.ProofOfDeliveryEligibility;
import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;
import fenrazo.refresh.MaybeRefreshSavedPlaces;
import campaign2.RefreshableStore;
import dagger.MembersInjector;
import errorstate.LocationServiceErrorRepo;
import flag.state.FlagStreamSource;
import georegion.RetryResetGeoRegion;
import home.rewards.LegacyHomeRewardsBanner;
import home.rewards.NewHomeRewardsBanner;
import homeorder.HomeOrderRepo;
import ids.MutableSessionIds;
import location.LocationSource;
import location.callback.PorterLatLongCallback;
import orderhistory.mapper.OrderAddressMapper;
import app.wallet.recharge.AddMoneyUseCase;
import porter.exceptionmapper.ExceptionMapper;
import reversegeocode.GetReverseGeoCodedPlace;
import restrictions3.RestrictionsRefresher;
import serviceability2.GetServiceabilityStatus;

/**
 * Holds no state; every method is static and acts only on the instance passed in, which must be in
 * this package for the field writes to compile.
 */
public final class BookingFlowInteractor_MembersInjector {

  /**
   * The ServiceabilityStatusListener for the same interactor is a separate field, set through
   * injectMutableServiceabilityStatusRepo.
   */
  public static void injectServiceabilityStatusRepo(BookingFlowInteractor instance,
      ServiceabilityObserver serviceabilityStatusRepo) {
    instance.serviceabilityStatusRepo = serviceabilityStatusRepo;
  }

  /**
   * The field is named after its role, paymentConfigRepo, not after its type WalletConfigProvider;
   * most methods here follow that pattern, so trace uses by field name.
   */
  public static void injectPaymentConfigRepo(BookingFlowInteractor instance,
      WalletConfigProvider paymentConfigRepo) {
    instance.paymentConfigRepo = paymentConfigRepo;
  }

  /**
   * Its counterpart AppFlowEndedHandler is set by injectMarkAppFlowEnded; nothing here ties the
   * two together or enforces which is set first.
   */
  public static void injectMarkAppFlowStarted(BookingFlowInteractor instance,
      AppFlowStartedHandler markAppFlowStarted) {
    instance.markAppFlowStarted = markAppFlowStarted;
  }

  /**
   * MutableServiceabilityStatusRepoFactory produces this type from a BookingFlowInteractor, so
   * this value can only be made once an interactor is obtainable from that factory's provider.
   */
  public static void injectMutableServiceabilityStatusRepo(BookingFlowInteractor instance,
      ServiceabilityStatusListener mutableServiceabilityStatusRepo) {
    instance.mutableServiceabilityStatusRepo = mutableServiceabilityStatusRepo;
  }

  /**
   * GetPickUpContactWithDistanceValidationFactory takes a GetContactForPlace as the first of its
   * two inputs.
   */
  public static void injectGetContactForPlace(BookingFlowInteractor instance,
      GetContactForPlace getContactForPlace) {
    instance.getContactForPlace = getContactForPlace;
  }

  /**
   * Any RefreshableStore satisfies this parameter, so which store ends up in subscriptionInfoRepo
   * is decided wherever this method is called.
   */
  public static void injectSubscriptionInfoRepo(BookingFlowInteractor instance,
      RefreshableStore subscriptionInfoRepo) {
    instance.subscriptionInfoRepo = subscriptionInfoRepo;
  }

  public static void injectFenraZoRepo(BookingFlowInteractor instance,
      FenraZoRepo fenraZoRepo) {
    instance.fenraZoRepo = fenraZoRepo;
  }

  /**
   * A PickupPlaceEditor goes into mutableHomeOrderRepo; the HomeOrderRepo set by
   * injectHomeOrderRepoMP is a different field of a different type, and nothing here makes them
   * refer to one object.
   */
  public static void injectMutableHomeOrderRepo(BookingFlowInteractor instance,
      PickupPlaceEditor mutableHomeOrderRepo) {
    instance.mutableHomeOrderRepo = mutableHomeOrderRepo;
  }

  public static void injectHomeOrderRepoMP(BookingFlowInteractor instance,
      HomeOrderRepo homeOrderRepoMP) {
    instance.homeOrderRepoMP = homeOrderRepoMP;
  }

  /**
   * Like every method here, it receives an already built value rather than a provider, so the
   * BookingFlowState must exist before this call.
   */
  public static void injectRoute(BookingFlowInteractor instance, BookingFlowState route) {
    instance.route = route;
  }

  /**
   * This is a separate field from both the ServiceabilityObserver and the
   * ServiceabilityStatusListener set above.
   */
  public static void injectGetServiceabilityStatus(BookingFlowInteractor instance,
      GetServiceabilityStatus getServiceabilityStatus) {
    instance.getServiceabilityStatus = getServiceabilityStatus;
  }

  /**
   * FetchGeoRegionResponseViaServiceFactory takes the same RestrictionsSwitchRepo type as one of
   * its seven inputs.
   */
  public static void injectRestrictionsBookingRepo(BookingFlowInteractor instance,
      RestrictionsSwitchRepo restrictionsBookingRepo) {
    instance.restrictionsBookingRepo = restrictionsBookingRepo;
  }

  /**
   * Two types named BooleanState are in use: this field takes app.state5.BooleanState, written out
   * in full, while the pickup availability field takes the imported app.location5.BooleanState, so
   * values of one cannot be passed for the other.
   */
  public static void injectLocationPermissionErrorRepo(BookingFlowInteractor instance,
      app.state5.BooleanState locationPermissionErrorRepo) {
    instance.locationPermissionErrorRepo = locationPermissionErrorRepo;
  }

  public static void injectGetVehicleFromVehicleConfig(BookingFlowInteractor instance,
      VehicleLookup getVehicleFromVehicleConfig) {
    instance.getVehicleFromVehicleConfig = getVehicleFromVehicleConfig;
  }

  /**
   * The AppUpdateObserver for mutableAppUpdateInfoRepo arrives separately through
   * injectMutableAppUpdateInfoRepo.
   */
  public static void injectAppUpdateInfoRepo(BookingFlowInteractor instance,
      AppUpdateObserverBase appUpdateInfoRepo) {
    instance.appUpdateInfoRepo = appUpdateInfoRepo;
  }

  /**
   * MutableBlackListInfoRepoFactory builds this type from a BookingFlowInteractor and an
   * AccountHistoryRepo, and BlackListInfoRepoFactory takes this type to build the
   * BlackListInfoObserver that injectBlacklisInfoRepo stores.
   */
  public static void injectMutableBlackListInfoRepo(BookingFlowInteractor instance,
      BlackListInfoUpdater mutableBlackListInfoRepo) {
    instance.mutableBlackListInfoRepo = mutableBlackListInfoRepo;
  }

  public static void injectCanShowNewVehicleSelection(BookingFlowInteractor instance,
      CanShowNewVehicleSelectionUseCase canShowNewVehicleSelection) {
    instance.canShowNewVehicleSelection = canShowNewVehicleSelection;
  }

  /**
   * FetchGeoRegionResponseViaServiceFactory also takes a GeoRegionSwitchRepo; the GeoRegionSource
   * held in geoRegionRepo is a separate field.
   */
  public static void injectGeoRegionBookingRepo(BookingFlowInteractor instance,
      GeoRegionSwitchRepo geoRegionBookingRepo) {
    instance.geoRegionBookingRepo = geoRegionBookingRepo;
  }

  public static void injectLoaderStream(BookingFlowInteractor instance,
      FlagStreamSource loaderStream) {
    instance.loaderStream = loaderStream;
  }

  public static void injectGetContactForConfirmLocation(BookingFlowInteractor instance,
      PlaceContactHandler getContactForConfirmLocation) {
  }

  public static void injectGetHomeScreenBannerConfig(BookingFlowInteractor instance,
      HomeBannerConfigProvider getHomeScreenBannerConfig) {
    instance.getHomeScreenBannerConfig = getHomeScreenBannerConfig;
  }

  /**
   * The field is named logoutAction though its type is AppDependencies.
   */
  public static void injectLogoutAction(BookingFlowInteractor instance,
      AppDependencies logoutAction) {
    instance.logoutAction = logoutAction;
  }

  /**
   * MutableBlackListInfoRepoFactory takes the same AccountHistoryRepo type as its second input.
   */
  public static void injectAccountHistoryRepo(BookingFlowInteractor instance,
      AccountHistoryRepo accountHistoryRepo) {
    instance.accountHistoryRepo = accountHistoryRepo;
  }

  /**
   * PorterPlaceFailureRepoFactory derives this ErrorState type from an ErrorUpdater.
   */
  public static void injectPorterPlaceFailureRepo(BookingFlowInteractor instance,
      ErrorState porterPlaceFailureRepo) {
    instance.porterPlaceFailureRepo = porterPlaceFailureRepo;
  }

  /**
   * MutablePorterPlaceFailureRepoFactory builds this ErrorUpdater type from a
   * BookingFlowInteractor, and it is the input type PorterPlaceFailureRepoFactory uses to make the
   * ErrorState above.
   */
  public static void injectMutablePorterPlaceFailureRepo(BookingFlowInteractor instance,
      ErrorUpdater mutablePorterPlaceFailureRepo) {
    instance.mutablePorterPlaceFailureRepo = mutablePorterPlaceFailureRepo;
  }

  public static void injectConnectivityProvider(BookingFlowInteractor instance,
      WifiConnectivityMonitor connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  public static void injectBookingFlowAnalytics(BookingFlowInteractor instance,
      BookingFlowLogger bookingFlowAnalytics) {
    instance.bookingFlowAnalytics = bookingFlowAnalytics;
  }

  /**
   * The field holds a ProofOfDeliveryEligibility object, not a boolean, so no yes or no answer is
   * fixed at injection time.
   */
  public static void injectIsProofOfDeliveryFeatureEnabled(BookingFlowInteractor instance,
      ProofOfDeliveryEligibility isProofOfDeliveryFeatureEnabled) {
    instance.isProofOfDeliveryFeatureEnabled = isProofOfDeliveryFeatureEnabled;
  }

  public static void injectUiUtility(BookingFlowInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }

  /**
   * GetPickUpContactWithDistanceValidationFactory takes the same PorterLatLongCallback type; the
   * LocationSource held in lastLocationRepo is a separate field.
   */
  public static void injectLastLocationRepoMP(BookingFlowInteractor instance,
      PorterLatLongCallback lastLocationRepoMP) {
    instance.lastLocationRepoMP = lastLocationRepoMP;
  }

  public static void injectPromotionsBannerManager(BookingFlowInteractor instance,
      BannerAnimationStore promotionsBannerManager) {
    instance.promotionsBannerManager = promotionsBannerManager;
  }

  /**
   * As with the other check fields here, the BooleanCheck object is stored, not its answer.
   */
  public static void injectCanShowEnableNotification(BookingFlowInteractor instance,
      BooleanCheck canShowEnableNotification) {
    instance.canShowEnableNotification = canShowEnableNotification;
  }

  public static void injectMutableIdsRepo(BookingFlowInteractor instance,
      MutableSessionIds mutableIdsRepo) {
    instance.mutableIdsRepo = mutableIdsRepo;
  }

  /**
   * The LocationMatcher that CanRefreshGeoRegionInfoFactory produces is a different type, and no
   * method in this class stores one.
   */
  public static void injectRefreshGeoRegionInfo(BookingFlowInteractor instance,
      LocationRefresher refreshGeoRegionInfo) {
    instance.refreshGeoRegionInfo = refreshGeoRegionInfo;
  }

  public static void injectRefreshIxdaVoRegions(BookingFlowInteractor instance,
      RefreshIxdaVoRegions refreshIxdaVoRegions) {
    instance.refreshIxdaVoRegions = refreshIxdaVoRegions;
  }

  /**
   * RemoteConfigRepository is a different type from the AppConfigRepository and AppConfigStore
   * fields set elsewhere in this class.
   */
  public static void injectRemoteConfigRepo(BookingFlowInteractor instance,
      RemoteConfigRepository remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  /**
   * Kept in its own field, separate from markAppFlowStarted.
   */
  public static void injectMarkAppFlowEnded(BookingFlowInteractor instance,
      AppFlowEndedHandler markAppFlowEnded) {
    instance.markAppFlowEnded = markAppFlowEnded;
  }

  public static void injectMutableClosePromoCommand(BookingFlowInteractor instance,
      Refreshable mutableClosePromoCommand) {
    instance.mutableClosePromoCommand = mutableClosePromoCommand;
  }

  /**
   * Separate from the PorterLatLongCallback held in lastLocationRepoMP.
   */
  public static void injectLastLocationRepo(BookingFlowInteractor instance,
      LocationSource lastLocationRepo) {
    instance.lastLocationRepo = lastLocationRepo;
  }

  /**
   * The AppUpdateObserver type goes into mutableAppUpdateInfoRepo, while appUpdateInfoRepo takes
   * AppUpdateObserverBase, so the two fields are not interchangeable.
   */
  public static void injectMutableAppUpdateInfoRepo(BookingFlowInteractor instance,
      AppUpdateObserver mutableAppUpdateInfoRepo) {
    instance.mutableAppUpdateInfoRepo = mutableAppUpdateInfoRepo;
  }

  /**
   * PickupPlaceAvailabilityRepoFactory derives this app.location5.BooleanState type from an
   * AvailabilityUpdater.
   */
  public static void injectPickupPlaceAvailabilityRepo(BookingFlowInteractor instance,
      BooleanState pickupPlaceAvailabilityRepo) {
    instance.pickupPlaceAvailabilityRepo = pickupPlaceAvailabilityRepo;
  }

  public static void injectLocationServiceErrorRepo(BookingFlowInteractor instance,
      LocationServiceErrorRepo locationServiceErrorRepo) {
    instance.locationServiceErrorRepo = locationServiceErrorRepo;
  }

  /**
   * CanRefreshGeoRegionInfoFactory and FetchGeoRegionResponseViaServiceFactory both take this
   * AppConfigStore type as input.
   */
  public static void injectAppConfigBookingRepo(BookingFlowInteractor instance,
      AppConfigStore appConfigBookingRepo) {
    instance.appConfigBookingRepo = appConfigBookingRepo;
  }

  public static void injectPorterRewardRepo(BookingFlowInteractor instance,
      PorterRewardRepo porterRewardRepo) {
    instance.porterRewardRepo = porterRewardRepo;
  }

  public static void injectResourceProvider(BookingFlowInteractor instance,
      ResourceAccess resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectGoodsDataRepo(BookingFlowInteractor instance,
      GoodsDataRepository goodsDataRepo) {
    instance.goodsDataRepo = goodsDataRepo;
  }

  /**
   * FetchGeoRegionResponseViaServiceFactory also takes a CompositeFeatureConfigRepo as its last
   * input.
   */
  public static void injectFeatureConfigBookingRepo(BookingFlowInteractor instance,
      CompositeFeatureConfigRepo featureConfigBookingRepo) {
    instance.featureConfigBookingRepo = featureConfigBookingRepo;
  }

  /**
   * A separate field from geoRegionBookingRepo, which takes the GeoRegionSwitchRepo type.
   */
  public static void injectGeoRegionRepo(BookingFlowInteractor instance,
      GeoRegionSource geoRegionRepo) {
    instance.geoRegionRepo = geoRegionRepo;
  }

  /**
   * Fills the field blackListInfoRepo; BlackListInfoRepoFactory builds this observer type from the
   * BlackListInfoUpdater type that injectMutableBlackListInfoRepo stores.
   */
  public static void injectBlacklisInfoRepo(BookingFlowInteractor instance,
      BlackListInfoObserver blackListInfoRepo) {
    instance.blackListInfoRepo = blackListInfoRepo;
  }

  public static void injectGetAPIExceptionData(BookingFlowInteractor instance,
      ExceptionMapper getAPIExceptionData) {
    instance.getAPIExceptionData = getAPIExceptionData;
  }

  /**
   * MutablePickupPlaceAvailabilityRepoFactory builds this AvailabilityUpdater type from a
   * BookingFlowInteractor, and PickupPlaceAvailabilityRepoFactory takes it as input for the pickup
   * availability BooleanState.
   */
  public static void injectMutablePickupPlaceAvailabilityRepo(BookingFlowInteractor instance,
      AvailabilityUpdater mutablePickupPlaceAvailabilityRepo) {
    instance.mutablePickupPlaceAvailabilityRepo = mutablePickupPlaceAvailabilityRepo;
  }

  /**
   * FetchGeoRegionResponseViaServiceFactory takes the same VehicleConfigBookingRepo type.
   */
  public static void injectVehicleConfigBookingRepo(BookingFlowInteractor instance,
      VehicleConfigBookingRepo vehicleConfigBookingRepo) {
    instance.vehicleConfigBookingRepo = vehicleConfigBookingRepo;
  }

  /**
   * The NewHomeRewardsBanner goes to a separate field through injectCanShowRewardsBannerOnNewHome.
   */
  public static void injectCanShowRewardsBanner(BookingFlowInteractor instance,
      LegacyHomeRewardsBanner canShowRewardsBanner) {
    instance.canShowRewardsBanner = canShowRewardsBanner;
  }

  public static void injectMaybeRefreshSavedPlaces(BookingFlowInteractor instance,
      MaybeRefreshSavedPlaces maybeRefreshSavedPlaces) {
    instance.maybeRefreshSavedPlaces = maybeRefreshSavedPlaces;
  }

  public static void injectCustomerProfileRepo(BookingFlowInteractor instance,
      TaxDocumentRefresher customerProfileRepo) {
    instance.customerProfileRepo = customerProfileRepo;
  }

  public static void injectInitLocationRepo(BookingFlowInteractor instance,
      LocationStore initLocationRepo) {
    instance.initLocationRepo = initLocationRepo;
  }

  /**
   * A separate field from the LocationStore held in initLocationRepo.
   */
  public static void injectInitPorterLocationRepo(BookingFlowInteractor instance,
      LocationProvider initPorterLocationRepo) {
    instance.initPorterLocationRepo = initPorterLocationRepo;
  }

  /**
   * A separate field from the AppConfigStore held in appConfigBookingRepo.
   */
  public static void injectAppConfigRepo(BookingFlowInteractor instance,
      AppConfigRepository appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  /**
   * The listener type, BookingFlowListenerContract, is nested inside BookingFlowInteractor itself.
   */
  public static void injectListener(BookingFlowInteractor instance,
      BookingFlowInteractor.BookingFlowListenerContract listener) {
    instance.listener = listener;
  }

  /**
   * GetReverseGeoCodedPlaceFactory builds this type from a PlacesRepository.
   */
  public static void injectGetReverseGeoCodedPlace(BookingFlowInteractor instance,
      GetReverseGeoCodedPlace getReverseGeoCodedPlace) {
    instance.getReverseGeoCodedPlace = getReverseGeoCodedPlace;
  }

  public static void injectAddMoneyToPorterCredit(BookingFlowInteractor instance,
      AddMoneyUseCase addMoneyToPorterCredit) {
    instance.addMoneyToPorterCredit = addMoneyToPorterCredit;
  }

  public static void injectMaybeRefreshRestrictionsRepo(BookingFlowInteractor instance,
      RestrictionsRefresher maybeRefreshRestrictionsRepo) {
  }

  public static void injectMaybeRefreshVehicleConfigRepo(BookingFlowInteractor instance,
      VehicleConfigRepoRefresher maybeRefreshVehicleConfigRepo) {
  }

  public static void injectGetPickUpContactWithDistanceValidation(BookingFlowInteractor instance,
      LastLocationHolder getPickUpContactWithDistanceValidation) {
  }

  public static void injectStateReducer(BookingFlowInteractor instance,
      CollapsedStateProvider stateReducer) {
  }

  public static void injectMutablePickupSearchLocationRepo(BookingFlowInteractor instance,
      LocationStreamSource mutablePickupSearchLocationRepo) {
    // This interactor holds no pickup search location repo; nothing of it reads one.
  }

  /**
   * Sits beside canShowRewardsBanner and does not replace it; the two fields take different types.
   */
  public static void injectCanShowRewardsBannerOnNewHome(BookingFlowInteractor instance,
      NewHomeRewardsBanner canShowRewardsBannerOnNewHome) {
    instance.canShowRewardsBannerOnNewHome = canShowRewardsBannerOnNewHome;
  }

  public static void injectMutablePromotionsRepo(BookingFlowInteractor instance,
      PromotionsRepo mutablePromotionsRepo) {
    instance.mutablePromotionsRepo = mutablePromotionsRepo;
  }

  public static void injectOrderAddressMapper(BookingFlowInteractor instance,
      OrderAddressMapper orderAddressMapper) {
    instance.orderAddressMapper = orderAddressMapper;
  }

  /**
   * A separate field from the blacklist observer and updater fields.
   */
  public static void injectIsBlacklisted(BookingFlowInteractor instance,
      IsBlacklisted isBlacklisted) {
    instance.isBlacklisted = isBlacklisted;
  }

  public static void injectRetryResetGeoRegion(BookingFlowInteractor instance,
      RetryResetGeoRegion retryResetGeoRegion) {
    instance.retryResetGeoRegion = retryResetGeoRegion;
  }

  public static void injectPaytmRepo(BookingFlowInteractor instance,
      DorreNoInteractor2 paytmRepo) {
    instance.paytmRepo = paytmRepo;
  }

  /**
   * A separate field from the two app update observer fields.
   */
  public static void injectIsAppUpdateRequired(BookingFlowInteractor instance,
      IsAppUpdateRequired isAppUpdateRequired) {
    instance.isAppUpdateRequired = isAppUpdateRequired;
  }
}
