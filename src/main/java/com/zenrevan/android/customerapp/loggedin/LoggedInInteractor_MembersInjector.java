/*
 * Writes dependencies into the fields of a LoggedInInteractor, one public static method per field.
 * Each assigning method stores its argument straight into the instance field with no null check,
 * copy or validation, so the interactor holds the exact reference passed and a second call for the
 * same field replaces the first. No two methods write the same field, so calls in any order leave
 * the same result. The class implements dagger's MembersInjector for LoggedInInteractor, and its
 * static methods need no instance of this class.
 */
package com.zenrevan.android.customerapp.loggedin;

import accounthistory.AccountHistoryRepo;
import analytics.userproperties.UpdateUserProperties;
import analytics2.AnalyticsTracker;
import app.analytics.props.UpdatablePropertyListener;
import app.animation.state.AnimationSettings;
import app.appupdate.RemoteConfigRepository;
import appupdate.alert.AppUpdateAlertDialog;
import app.appupdate2.AppUpdateObserverBase;
import app.banner2.BannerAnimationStore;
import app.base.activity.BaseRibActivity;
import app.fenrazo.FenraZoRepo;
import app.cache4.QueryParamsProvider;
import campaign2.RefreshableData;
import campaign2.RefreshableStore;
import app.drarelix.DrareLixRepo;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoStore;
import app.common2.DisplayDensityProvider;
import app.common2.ResourceAccess;
import app.communications2.CommunicationsStore;
import app.config.repo.AppConfigRepository;
import app.connectivity2.WifiConnectivityMonitor;
import app.connectivity2.WifiDetailsProvider;
import app.country3.CountryRepo;
import app.customer.repo.CustomerRepository;
import app.customer2.FcmRegistrationIdUploader;
import app.customerprofile.TaxDocumentInteractor;
import app.customerprofile.TaxDocumentRefresher;
import app.dispatch9.AssistItemListRefresher;
import app.dispatch9.MayBeRefreshableList;
import app.dispatch9.TripsRepository;
import app.errorhandling.CrashReporter;
import app.events3.SuspendPaymentEventHandler;
import app.factory.TrackAppsStarter;
import app.fcm.Mappable;
import app.featureconfig.FeatureConfigStore;
import app.flow.provider.UrlValidator;
import app.geo.region.GeoRegionSource;
import app.gst.adoption.IxroVelRepository;
import app.telvodex.FetchAndSaveSplashAnimation;
import app.telvodex.FetchVehicleIcons;
import app.installation.MapInstallationDetails;
import app.language4.LocaleSettings;
import app.language5.EnsureAppLanguageSynced;
import app.locale.DeviceLanguageProvider;
import app.location5.LocationUpdater;
import app.location5.SuspendLocationUpdater;
import app.loggedin.usecases.AppConfigSource;
import app.loggedin.usecases.HasGstin;
import app.loggedin.usecases.RestrictionsSource;
import app.loggedin.usecases.VehicleConfigSource;
import app.dalsatia.DalsaTiaInteractor;
import app.moengage4.MoEngageManager;
import app.notification.context.ScreenControls;
import app.notification4.NotificationTag;
import app.notification4.UnhandledNotificationsProvider;
import app.nudge2.NudgeManager;
import app.nudge4.PorterNudgeManager;
import nudge6.NudgeWebConfig;
import app.offers5.OffersPresenter;
import app.veldalia.VeldaLiaWebViewParamsMapper;
import app.payment.MutableWalletState;
import app.payment.WalletConfigProvider;
import app.payment.WalletStateHolder;
import app.payments.vendors.PaymentVendorRepository;
import app.payments3.PaymentSdkApi;
import app.paytm5.DorreNoComponent;
import app.prefs4.ReadWritePrefs;
import app.promo.PromoItemsUpdater;
import promotions.repo.PromotionCampaignsRepo;
import app.promotions4.PromotionsRepo;
import app.promotions9.CampaignFilter;
import app.promotions9.FetchAndSaveFtuxAnimations;
import app.promotions9.FtuxPromoGate;
import app.promotions9.HomeBannerConfigProvider;
import app.promotions9.HomeBannerPromoGate;
import app.promotions9.PromoPlatformGate;
import app.promotions9.SplashPromoGate;
import app.promotions9.TrackingPromoGate;
import app.providers.NotificationFrequencyUpdater;
import app.recording2.RecordingManager;
import app.resources.DataRefreshNotificationSubscriber;
import app.restrictions2.RestrictionsRepository;
import app.rewards.repo.PorterRewardRepo;
import app.searchlocation.factory.PromotionDbRepo;
import app.searchlocation.factory.UpdateTrackingPromo;
import app.chat.notification.SendbirdNotificationRepo;
import app.splash.notification.ConditionCheck;
import app.state5.ErrorState;
import app.subscription.MaybeRefreshSubscriptionAvailableRepoUseCase;
import app.fenvenix.FetchTaxDocumentInfoUseCase;
import app.textprovider.SuspendTextProvider;
import app.tracking5.AppEventTracker;
import app.tracking5.DeleteOrderAction;
import app.tracking5.NavMenuView;
import torvedor.TorveDorService;
import app.ui.controls.UiController;
import app.update.HardAppUpdate;
import app.update.SoftAppUpdate;
import urlbuilder.AuthenticatedUrlBuilder;
import app.util.supplier.ValueSupplier;
import app.values.MutableValues;
import app.values.ValuesSource;
import app.vehicleconfig2.VehicleConfigRepo;
import app.vehicleconfig2.VehicleConfigRepoRefresher;
import app.wallet3.WalletHistoryStore;
import app.wallet5.PaytmWalletMapper;
import com.zenrevan.android.customerapp.model.CustomerAuth;
import com.zenrevan.android.customerapp.model.PorterLocation;
import com.zenrevan.android.customerapp.rest.model.Customer;
import dagger.MembersInjector;
import driver.location.DriverLocationCacheUpdater;
import errorstate.LocationServiceErrorRepo2;
import porter.exceptionmapper.ExceptionMapper;
import flag.state.MutableFlagStream;
import georegion3.RefreshVehicleConfigsAndRestrictionsConfigs;
import ixrovel.CanShowGstScreen;
import ixrovel.IxroVelCampaignImpressionHandler;
import location2.LocationHolder;
import loggedin.HomeScreenEventLogger;
import loggedin.LoggedInAnalyticsLogger;
import loggedin.LoggedInUseCases;
import moengage2.MoEngageSdkGate;
import org.jetbrains.annotations.Nullable;
import obverex.PorterWalletResponseMapper;
import restrictions3.RestrictionsRefresher;
import userconfig2.UserConfigRepository;
import whatsapp2.EvbeLorRepo;

/**
 * Has no fields of its own. The static methods act only on the LoggedInInteractor passed in, so
 * one class serves any number of interactors, and no method reads a value another method wrote.
 */
public final class LoggedInInteractor_MembersInjector implements MembersInjector<LoggedInInteractor> {
  public static void injectCustomerAuth(LoggedInInteractor instance, CustomerAuth customerAuth) {
  }

  /**
   * First of four analytics setters. LoggedInAnalyticsLogger, AppEventTracker, AnalyticsTracker
   * and HomeScreenEventLogger go to analytics, analyticsMP, analyticsManager and
   * instrumentationAnalytics. Supplying one tracker never fills the others, and a field that is
   * never set keeps whatever value the interactor already had.
   */
  public static void injectAnalytics(LoggedInInteractor instance, LoggedInAnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsMP(LoggedInInteractor instance, AppEventTracker analyticsMP) {
    instance.analyticsMP = analyticsMP;
  }

  public static void injectAnalyticsManager(LoggedInInteractor instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInstrumentationAnalytics(LoggedInInteractor instance,
      HomeScreenEventLogger instrumentationAnalytics) {
    instance.instrumentationAnalytics = instrumentationAnalytics;
  }

  /**
   * The manager and its gate are independent fields; the gate is set only through
   * injectCanUseMoEngage. Injecting one leaves the other unchanged.
   */
  public static void injectMoEngageManager(LoggedInInteractor instance,
      MoEngageManager moEngageManager) {
    instance.moEngageManager = moEngageManager;
  }

  public static void injectCanUseMoEngage(LoggedInInteractor instance,
      MoEngageSdkGate canUseMoEngage) {
    instance.canUseMoEngage = canUseMoEngage;
  }

  /**
   * Stores the BaseRibActivity reference itself, so the activity object stays reachable for as
   * long as the interactor keeps this field.
   */
  public static void injectActivity(LoggedInInteractor instance, BaseRibActivity activity) {
    instance.activity = activity;
  }

  public static void injectCustomerRepo(LoggedInInteractor instance,
      CustomerRepository customerRepo) {
    instance.customerRepo = customerRepo;
  }

  /**
   * The parameter is a DeleteOrderAction stored under the name clearCancelledAndReallocatedOrder.
   * If a parameter type in this class changes, the matching LoggedInInteractor field must still be
   * assignable from the new type, or the assignment stops compiling.
   */
  public static void injectClearCancelledAndReallocatedOrder(LoggedInInteractor instance,
      DeleteOrderAction clearCancelledAndReallocatedOrder) {
    instance.clearCancelledAndReallocatedOrder = clearCancelledAndReallocatedOrder;
  }

  public static void injectGeoRegionRepo(LoggedInInteractor instance,
      GeoRegionSource geoRegionRepo) {
    instance.geoRegionRepo = geoRegionRepo;
  }

  public static void injectAppUpdateInfoRepo(LoggedInInteractor instance,
      AppUpdateObserverBase appUpdateInfoRepo) {
    instance.appUpdateInfoRepo = appUpdateInfoRepo;
  }

  public static void injectAppConfigRepo(LoggedInInteractor instance,
      AppConfigRepository appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectRemoteConfigRepo(LoggedInInteractor instance,
      RemoteConfigRepository remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectMutableLoaderStream(LoggedInInteractor instance,
      MutableFlagStream mutableLoaderStream) {
    instance.mutableLoaderStream = mutableLoaderStream;
  }

  public static void injectMutableMenuRepo(LoggedInInteractor instance, NavMenuView mutableMenuRepo) {
    instance.mutableMenuRepo = mutableMenuRepo;
  }

  /**
   * SuspendLocationUpdater here and LocationUpdater in the next setter fill two separate fields,
   * mutableInitPorteLocationRepo and mutableInitLocationRepo. The names look alike, but each must
   * be supplied on its own.
   */
  public static void injectMutableInitPorteLocationRepo(LoggedInInteractor instance,
      SuspendLocationUpdater mutableInitPorteLocationRepo) {
    instance.mutableInitPorteLocationRepo = mutableInitPorteLocationRepo;
  }

  public static void injectMutableInitLocationRepo(LoggedInInteractor instance,
      LocationUpdater mutableInitLocationRepo) {
    instance.mutableInitLocationRepo = mutableInitLocationRepo;
  }

  /**
   * The permission error state (ErrorState) and the service error state
   * (LocationServiceErrorRepo2, next setter) are kept in separate fields; neither setter touches
   * the other.
   */
  public static void injectMutableLocationPermissionErrorRepo(LoggedInInteractor instance,
      ErrorState mutableLocationPermissionErrorRepo) {
    instance.mutableLocationPermissionErrorRepo = mutableLocationPermissionErrorRepo;
  }

  public static void injectMutableLocationServiceErrorRepo(LoggedInInteractor instance,
      LocationServiceErrorRepo2 mutableLocationServiceErrorRepo) {
    instance.mutableLocationServiceErrorRepo = mutableLocationServiceErrorRepo;
  }

  public static void injectMapInstallationDetails(LoggedInInteractor instance,
      MapInstallationDetails mapInstallationDetails) {
    instance.mapInstallationDetails = mapInstallationDetails;
  }

  public static void injectCommunicationsInfoRepo(LoggedInInteractor instance,
      CommunicationsStore communicationsInfoRepo) {
    instance.communicationsInfoRepo = communicationsInfoRepo;
  }

  /**
   * Vehicle configs, trips, draft orders and offers each get their own field. draftOrdersRepo
   * receives a MayBeRefreshableList and offersRepo an OffersPresenter, so the field names and the
   * stored types do not line up one to one.
   */
  public static void injectVehicleRepo(LoggedInInteractor instance, VehicleConfigRepo vehicleRepo) {
    instance.vehicleRepo = vehicleRepo;
  }

  public static void injectTripsRepo(LoggedInInteractor instance, TripsRepository tripsRepo) {
    instance.tripsRepo = tripsRepo;
  }

  public static void injectDraftOrdersRepo(LoggedInInteractor instance,
      MayBeRefreshableList draftOrdersRepo) {
    instance.draftOrdersRepo = draftOrdersRepo;
  }

  public static void injectOffersRepo(LoggedInInteractor instance, OffersPresenter offersRepo) {
    instance.offersRepo = offersRepo;
  }

  public static void injectAppLanguageRepo(LoggedInInteractor instance,
      LocaleSettings appLanguageRepo) {
    instance.appLanguageRepo = appLanguageRepo;
  }

  public static void injectDisplayDensityProvider(LoggedInInteractor instance,
      DisplayDensityProvider displayDensityProvider) {
    instance.displayDensityProvider = displayDensityProvider;
  }

  public static void injectConnectivityProvider(LoggedInInteractor instance,
      WifiConnectivityMonitor connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  /**
   * Three update-related fields are set separately: the AppUpdateAlertDialog here, then
   * HardAppUpdate and SoftAppUpdate. Supplying one leaves the other two as they were.
   */
  public static void injectAppUpdateAlert(LoggedInInteractor instance,
      AppUpdateAlertDialog appUpdateAlert) {
    instance.appUpdateAlert = appUpdateAlert;
  }

  public static void injectHardAppUpdate(LoggedInInteractor instance, HardAppUpdate hardAppUpdate) {
    instance.hardAppUpdate = hardAppUpdate;
  }

  public static void injectSoftAppUpdate(LoggedInInteractor instance, SoftAppUpdate softAppUpdate) {
    instance.softAppUpdate = softAppUpdate;
  }

  /**
   * Stored in its own field, apart from vehicleRepo and restrictionsRepo; this setter never
   * changes those repositories.
   */
  public static void injectRefreshVehicleConfigsAndRestrictionsConfigs(LoggedInInteractor instance,
      RefreshVehicleConfigsAndRestrictionsConfigs refreshVehicleConfigsAndRestrictionsConfigs) {
    instance.refreshVehicleConfigsAndRestrictionsConfigs = refreshVehicleConfigsAndRestrictionsConfigs;
  }

  /**
   * The MutableValues here and the ValuesSource in the next setter are independent fields. If
   * writes through one must show up on the other, the caller has to pass related objects, because
   * nothing here links them.
   */
  public static void injectMutableInAppDeepLinkStream(LoggedInInteractor instance,
      MutableValues mutableInAppDeepLinkStream) {
    instance.mutableInAppDeepLinkStream = mutableInAppDeepLinkStream;
  }

  public static void injectInAppDeepLinkStream(LoggedInInteractor instance,
      ValuesSource inAppDeepLinkStream) {
    instance.inAppDeepLinkStream = inAppDeepLinkStream;
  }

  public static void injectDalsaTiaRepo(LoggedInInteractor instance,
      DalsaTiaInteractor dalsaTiaRepo) {
    instance.dalsaTiaRepo = dalsaTiaRepo;
  }

  /**
   * The MutableWalletState here and the WalletStateHolder in injectPaymentAvailabilityRepo fill
   * two different fields, mutablePaymentAvailabilityRepo and paymentAvailabilityRepo. Neither
   * setter derives one from the other.
   */
  public static void injectMutablePaymentAvailabilityRepo(LoggedInInteractor instance,
      MutableWalletState mutablePaymentAvailabilityRepo) {
    instance.mutablePaymentAvailabilityRepo = mutablePaymentAvailabilityRepo;
  }

  /**
   * ChatInfoStore here and ActiveChatStore in the next setter are stored in separate fields; one
   * can be set without the other.
   */
  public static void injectChatInfoRepo(LoggedInInteractor instance, ChatInfoStore chatInfoRepo) {
    instance.chatInfoRepo = chatInfoRepo;
  }

  public static void injectActiveChatRepo(LoggedInInteractor instance,
      ActiveChatStore activeChatRepo) {
    instance.activeChatRepo = activeChatRepo;
  }

  public static void injectTorveDorService(LoggedInInteractor instance,
      TorveDorService torveDorService) {
    instance.torveDorService = torveDorService;
  }

  public static void injectFenraZoRepo(LoggedInInteractor instance,
      FenraZoRepo fenraZoRepo) {
    instance.fenraZoRepo = fenraZoRepo;
  }

  public static void injectNonSpotOrdersRepo(LoggedInInteractor instance,
      AssistItemListRefresher nonSpotOrdersRepo) {
    instance.nonSpotOrdersRepo = nonSpotOrdersRepo;
  }

  public static void injectPromotionsBannerManager(LoggedInInteractor instance,
      BannerAnimationStore promotionsBannerManager) {
    instance.promotionsBannerManager = promotionsBannerManager;
  }

  public static void injectPromotionDbRepo(LoggedInInteractor instance,
      PromotionDbRepo promotionDbRepo) {
  }

  /**
   * Takes the TrackingPromoGate from app.searchlocation.factory, written out in full because the
   * import at the top brings in app.promotions9.TrackingPromoGate. That other type is the one
   * injectCanUsePromotionPlatformForTrackingScreen takes, and the full name keeps the two apart.
   */
  public static void injectIsFenvaTorEnabled(LoggedInInteractor instance,
      app.searchlocation.factory.TrackingPromoGate isFenvaTorEnabled) {
    instance.isFenvaTorEnabled = isFenvaTorEnabled;
  }

  public static void injectUpdateTrackingPromo(LoggedInInteractor instance,
      UpdateTrackingPromo updateTrackingPromo) {
    instance.updateTrackingPromo = updateTrackingPromo;
  }

  public static void injectInitEldaLio(LoggedInInteractor instance,
      TrackAppsStarter initEldaLio) {
    instance.initEldaLio = initEldaLio;
  }

  public static void injectSendbirdNotificationRepo(LoggedInInteractor instance,
      SendbirdNotificationRepo sendbirdNotificationRepo) {
    instance.sendbirdNotificationRepo = sendbirdNotificationRepo;
  }

  /**
   * NudgeWebConfig here, NudgeManager in the next setter and PorterNudgeManager in
   * injectPorterNudgeManager go to three separate fields. Each needs its own call.
   */
  public static void injectNudgeJsInterface(LoggedInInteractor instance, NudgeWebConfig nudgeJsInterface) {
    instance.nudgeJsInterface = nudgeJsInterface;
  }

  public static void injectNudgeManager(LoggedInInteractor instance,
      NudgeManager nudgeManager) {
    instance.nudgeManager = nudgeManager;
  }

  public static void injectLaunchChat(LoggedInInteractor instance,
      SuspendPaymentEventHandler launchChat) {
    instance.launchChat = launchChat;
  }

  /**
   * Subscription data arrives through three fields: this use case, a RefreshableStore for
   * subscriptionInfoRepo and a RefreshableData for subscriptionHelpInfoRepo. Each setter writes
   * only its own field.
   */
  public static void injectMaybeRefreshSubscriptionAvailableRepoUseCase(LoggedInInteractor instance,
      MaybeRefreshSubscriptionAvailableRepoUseCase maybeRefreshSubscriptionAvailableRepoUseCase) {
    instance.maybeRefreshSubscriptionAvailableRepoUseCase = maybeRefreshSubscriptionAvailableRepoUseCase;
  }

  public static void injectSubscriptionInfoRepo(LoggedInInteractor instance,
      RefreshableStore subscriptionInfoRepo) {
    instance.subscriptionInfoRepo = subscriptionInfoRepo;
  }

  public static void injectSubscriptionHelpInfoRepo(LoggedInInteractor instance,
      RefreshableData subscriptionHelpInfoRepo) {
    instance.subscriptionHelpInfoRepo = subscriptionHelpInfoRepo;
  }

  public static void injectMaybeSyncAppLanguage(LoggedInInteractor instance,
      EnsureAppLanguageSynced maybeSyncAppLanguage) {
    instance.maybeSyncAppLanguage = maybeSyncAppLanguage;
  }

  public static void injectPaymentVendorRepo(LoggedInInteractor instance,
      PaymentVendorRepository paymentVendorRepo) {
    instance.paymentVendorRepo = paymentVendorRepo;
  }

  /**
   * FcmRegistrationIdUploader here and the Mappable passed to injectFcmRegistrationIdMapper are
   * independent fields.
   */
  public static void injectRegistrationIdUploader(LoggedInInteractor instance,
      FcmRegistrationIdUploader registrationIdUploader) {
    instance.registrationIdUploader = registrationIdUploader;
  }

  public static void injectFilterCampaignsByInterfaceType(LoggedInInteractor instance,
      CampaignFilter filterCampaignsByInterfaceType) {
    instance.filterCampaignsByInterfaceType = filterCampaignsByInterfaceType;
  }

  /**
   * getAPIExceptionData holds the ExceptionMapper object itself, not the result of a call. The
   * same holds for getHomeScreenBannerConfig, getVeldaLiaWebViewParams, getWebViewBasicParams,
   * getDeviceLanguage and getWifiDetails: no setter here invokes anything on its argument, so
   * nothing is fetched or computed at injection time.
   */
  public static void injectGetAPIExceptionData(LoggedInInteractor instance, ExceptionMapper getAPIExceptionData) {
    instance.getAPIExceptionData = getAPIExceptionData;
  }

  public static void injectFetchAndSaveSplashAnimation(LoggedInInteractor instance,
      FetchAndSaveSplashAnimation fetchAndSaveSplashAnimation) {
    instance.fetchAndSaveSplashAnimation = fetchAndSaveSplashAnimation;
  }

  public static void injectGetHomeScreenBannerConfig(LoggedInInteractor instance,
      HomeBannerConfigProvider getHomeScreenBannerConfig) {
    instance.getHomeScreenBannerConfig = getHomeScreenBannerConfig;
  }

  public static void injectRestrictionsRepo(LoggedInInteractor instance,
      RestrictionsRepository restrictionsRepo) {
    instance.restrictionsRepo = restrictionsRepo;
  }

  /**
   * markAllAnimationFilesActive, markAnimationFileAsActive and mayBeCleanAnimationFiles receive an
   * AppConfigSource, a VehicleConfigSource and a RestrictionsSource. Each argument is stored as
   * given.
   */
  public static void injectMarkAllAnimationFilesActive(LoggedInInteractor instance,
      AppConfigSource markAllAnimationFilesActive) {
    instance.markAllAnimationFilesActive = markAllAnimationFilesActive;
  }

  public static void injectMarkAnimationFileAsActive(LoggedInInteractor instance,
      VehicleConfigSource markAnimationFileAsActive) {
    instance.markAnimationFileAsActive = markAnimationFileAsActive;
  }

  /**
   * The NotificationTag here and the ConditionCheck in the next setter are separate fields.
   */
  public static void injectNotificationPermissionUploader(LoggedInInteractor instance,
      NotificationTag notificationPermissionUploader) {
    instance.notificationPermissionUploader = notificationPermissionUploader;
  }

  public static void injectCanAskNotificationPermission(LoggedInInteractor instance,
      ConditionCheck canAskNotificationPermission) {
    instance.canAskNotificationPermission = canAskNotificationPermission;
  }

  public static void injectPaymentConfigRepo(LoggedInInteractor instance,
      WalletConfigProvider paymentConfigRepo) {
    instance.paymentConfigRepo = paymentConfigRepo;
  }

  public static void injectIsValidPorterHost(LoggedInInteractor instance,
      UrlValidator isValidPorterHost) {
    instance.isValidPorterHost = isValidPorterHost;
  }

  /**
   * Tax document handling is spread over three fields. customerProfileRepo receives a
   * TaxDocumentRefresher, taxDocumentInfoRepo a TaxDocumentInteractor, and
   * maybeFetchTaxDocumentInfo a FetchTaxDocumentInfoUseCase. The three setters are independent of
   * each other.
   */
  public static void injectCustomerProfileRepo(LoggedInInteractor instance,
      TaxDocumentRefresher customerProfileRepo) {
    instance.customerProfileRepo = customerProfileRepo;
  }

  public static void injectDataRefreshNotificationRepo(LoggedInInteractor instance,
      DataRefreshNotificationSubscriber dataRefreshNotificationRepo) {
    instance.dataRefreshNotificationRepo = dataRefreshNotificationRepo;
  }

  public static void injectUpdateNotificationFrequencyRepo(LoggedInInteractor instance,
      NotificationFrequencyUpdater updateNotificationFrequencyRepo) {
    instance.updateNotificationFrequencyRepo = updateNotificationFrequencyRepo;
  }

  public static void injectGetVeldaLiaWebViewParams(LoggedInInteractor instance,
      VeldaLiaWebViewParamsMapper getVeldaLiaWebViewParams) {
    instance.getVeldaLiaWebViewParams = getVeldaLiaWebViewParams;
  }

  public static void injectGetWebViewBasicParams(LoggedInInteractor instance,
      QueryParamsProvider getWebViewBasicParams) {
    instance.getWebViewBasicParams = getWebViewBasicParams;
  }

  public static void injectFetchVehicleIcons(LoggedInInteractor instance,
      FetchVehicleIcons fetchVehicleIcons) {
    instance.fetchVehicleIcons = fetchVehicleIcons;
  }

  public static void injectTaxDocumentInfoRepo(LoggedInInteractor instance,
      TaxDocumentInteractor taxDocumentInfoRepo) {
    instance.taxDocumentInfoRepo = taxDocumentInfoRepo;
  }

  public static void injectMayBeCleanAnimationFiles(LoggedInInteractor instance,
      RestrictionsSource mayBeCleanAnimationFiles) {
    instance.mayBeCleanAnimationFiles = mayBeCleanAnimationFiles;
  }

  /**
   * The WalletHistoryStore here and the PorterWalletResponseMapper in injectPrideFenMapper are two
   * fields; a caller that needs both must call both setters.
   */
  public static void injectPrideFenRepo(LoggedInInteractor instance,
      WalletHistoryStore prideFenRepo) {
    instance.prideFenRepo = prideFenRepo;
  }

  public static void injectPorterRewardRepo(LoggedInInteractor instance, PorterRewardRepo porterRewardRepo) {
    instance.porterRewardRepo = porterRewardRepo;
  }

  public static void injectPrideFenMapper(LoggedInInteractor instance,
      PorterWalletResponseMapper prideFenMapper) {
    instance.prideFenMapper = prideFenMapper;
  }

  public static void injectPaymentManager(LoggedInInteractor instance,
      PaymentSdkApi paymentManager) {
    instance.paymentManager = paymentManager;
  }

  public static void injectLoggedInPrefs(LoggedInInteractor instance, ReadWritePrefs loggedInPrefs) {
    instance.loggedInPrefs = loggedInPrefs;
  }

  /**
   * The whole LoggedInUseCases object lands in a single field, separate from the individual
   * use-case fields set elsewhere in this class.
   */
  public static void injectUseCases(LoggedInInteractor instance, LoggedInUseCases useCases) {
    instance.useCases = useCases;
  }

  public static void injectFirebaseAuthInitializer(LoggedInInteractor instance,
      SuspendTextProvider firebaseAuthInitializer) {
    instance.firebaseAuthInitializer = firebaseAuthInitializer;
  }

  /**
   * ScreenControls goes to uiUtility and UiController to uiUtilityMP in injectUiUtilityMP, the
   * same split as analytics and analyticsMP. Setting one never sets the other.
   */
  public static void injectUiUtility(LoggedInInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }

  public static void injectRecordingManager(LoggedInInteractor instance,
      RecordingManager recordingManager) {
    instance.recordingManager = recordingManager;
  }

  public static void injectUiUtilityMP(LoggedInInteractor instance, UiController uiUtilityMP) {
    instance.uiUtilityMP = uiUtilityMP;
  }

  public static void injectUpdateUserProperties(LoggedInInteractor instance,
      UpdateUserProperties updateUserProperties) {
    instance.updateUserProperties = updateUserProperties;
  }

  public static void injectSplashAnimationRepo(LoggedInInteractor instance,
      AnimationSettings splashAnimationRepo) {
    instance.splashAnimationRepo = splashAnimationRepo;
  }

  public static void injectPromotionCampaignsRepo(LoggedInInteractor instance,
      PromotionCampaignsRepo promotionCampaignsRepo) {
    instance.promotionCampaignsRepo = promotionCampaignsRepo;
  }

  public static void injectMutableCustomerPropertiesRepo(LoggedInInteractor instance,
      UpdatablePropertyListener mutableCustomerPropertiesRepo) {
    instance.mutableCustomerPropertiesRepo = mutableCustomerPropertiesRepo;
  }

  public static void injectFcmRegistrationIdMapper(LoggedInInteractor instance,
      Mappable fcmRegistrationIdMapper) {
    instance.fcmRegistrationIdMapper = fcmRegistrationIdMapper;
  }

  public static void injectLanguageChangeLocationRepo(LoggedInInteractor instance,
      LocationHolder languageChangeLocationRepo) {
    instance.languageChangeLocationRepo = languageChangeLocationRepo;
  }

  public static void injectPorterCrashlytics(LoggedInInteractor instance,
      CrashReporter porterCrashlytics) {
    instance.porterCrashlytics = porterCrashlytics;
  }

  /**
   * Stores the ValueSupplier itself, not a DrareLixRepo. The field's type has to stay
   * ValueSupplier<DrareLixRepo> for this assignment to compile.
   */
  public static void injectDrareLixRepo(LoggedInInteractor instance,
      ValueSupplier<DrareLixRepo> drareLixRepo) {
    instance.drareLixRepo = drareLixRepo;
  }

  public static void injectResourceProvider(LoggedInInteractor instance, ResourceAccess resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectGetDeviceLanguage(LoggedInInteractor instance,
      DeviceLanguageProvider getDeviceLanguage) {
    instance.getDeviceLanguage = getDeviceLanguage;
  }

  public static void injectEvbeLorRepo(LoggedInInteractor instance,
      EvbeLorRepo evbeLorRepo) {
    instance.evbeLorRepo = evbeLorRepo;
  }

  public static void injectPorterNudgeManager(LoggedInInteractor instance, PorterNudgeManager porterNudgeManager) {
    instance.porterNudgeManager = porterNudgeManager;
  }

  public static void injectGetWifiDetails(LoggedInInteractor instance,
      WifiDetailsProvider getWifiDetails) {
    instance.getWifiDetails = getWifiDetails;
  }

  public static void injectIsGstExistsForCustomer(LoggedInInteractor instance,
      HasGstin isGstExistsForCustomer) {
    instance.isGstExistsForCustomer = isGstExistsForCustomer;
  }

  /**
   * IxroVelRepository here, the impression handler in injectIxroVelCampaignImpressionHandler,
   * CanShowGstScreen and HasGstin are four independent fields.
   */
  public static void injectIxroVelRepo(LoggedInInteractor instance,
      IxroVelRepository ixroVelRepo) {
    instance.ixroVelRepo = ixroVelRepo;
  }

  public static void injectMaybeRefreshVehicleConfigRepo(LoggedInInteractor instance,
      VehicleConfigRepoRefresher vehicleConfigRepoRefresher) {
  }

  public static void injectMaybeRefreshRestrictionsRepo(LoggedInInteractor instance,
      RestrictionsRefresher restrictionsRefresher) {
  }

  public static void injectMaybeFetchTaxDocumentInfo(LoggedInInteractor instance,
      FetchTaxDocumentInfoUseCase maybeFetchTaxDocumentInfo) {
    instance.maybeFetchTaxDocumentInfo = maybeFetchTaxDocumentInfo;
  }

  public static void injectCanShowGstScreen(LoggedInInteractor instance,
      CanShowGstScreen canShowGstScreen) {
    instance.canShowGstScreen = canShowGstScreen;
  }

  @Override
  public void injectMembers(LoggedInInteractor instance) {

  }

  /**
   * The presenter is typed as LoggedInInteractor.LoggedInView2, a type nested in the interactor
   * class, so that class must keep declaring it for this signature to compile.
   */
  public static void injectPresenter(LoggedInInteractor instance,
      LoggedInInteractor.LoggedInView2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectReducer(LoggedInInteractor instance, LoggedInStateReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectPromotionsRepo(LoggedInInteractor instance,
      PromotionsRepo promotionsRepo) {
    instance.promotionsRepo = promotionsRepo;
  }

  public static void injectIxroVelCampaignImpressionHandler(LoggedInInteractor instance,
      IxroVelCampaignImpressionHandler ixroVelCampaignImpressionHandler) {
    instance.ixroVelCampaignImpressionHandler = ixroVelCampaignImpressionHandler;
  }

  public static void injectCountryRepo(LoggedInInteractor instance, CountryRepo countryRepo) {
    instance.countryRepo = countryRepo;
  }

  /**
   * First of five promotion-platform gate setters: the home screen banner, the tracking screen,
   * FTUX, the platform as a whole and splash. Each has its own type and field, so supplying one
   * gate object sets no other.
   */
  public static void injectCanUsePromotionPlatformForHomeScreenBanner(LoggedInInteractor instance,
      HomeBannerPromoGate canUsePromotionPlatformForHomeScreenBanner) {
    instance.canUsePromotionPlatformForHomeScreenBanner = canUsePromotionPlatformForHomeScreenBanner;
  }

  public static void injectCanUsePromotionPlatformForTrackingScreen(LoggedInInteractor instance,
      TrackingPromoGate canUsePromotionPlatformForTrackingScreen) {
    instance.canUsePromotionPlatformForTrackingScreen = canUsePromotionPlatformForTrackingScreen;
  }

  public static void injectCanUsePromotionPlatformForFTUX(LoggedInInteractor instance,
      FtuxPromoGate canUsePromotionPlatformForFTUX) {
    instance.canUsePromotionPlatformForFTUX = canUsePromotionPlatformForFTUX;
  }

  public static void injectCanUsePromotionsPlatform(LoggedInInteractor instance,
      PromoPlatformGate canUsePromotionsPlatform) {
    instance.canUsePromotionsPlatform = canUsePromotionsPlatform;
  }

  public static void injectCanUsePromotionsPlatformForSplash(LoggedInInteractor instance,
      SplashPromoGate canUsePromotionsPlatformForSplash) {
    instance.canUsePromotionsPlatformForSplash = canUsePromotionsPlatformForSplash;
  }

  public static void injectUnhandledNotificationsProvider(LoggedInInteractor instance,
      UnhandledNotificationsProvider unhandledNotificationsProvider) {
    instance.unhandledNotificationsProvider = unhandledNotificationsProvider;
  }

  public static void injectFetchAndSaveFTUXAnimations(LoggedInInteractor instance,
      FetchAndSaveFtuxAnimations fetchAndSaveFTUXAnimations) {
    instance.fetchAndSaveFTUXAnimations = fetchAndSaveFTUXAnimations;
  }

  public static void injectPorterLocation(LoggedInInteractor instance,
      @Nullable PorterLocation porterLocation) {
    instance.porterLocation = porterLocation;
  }

  public static void injectUpdateCachedDriverLocations(LoggedInInteractor instance,
      DriverLocationCacheUpdater updateCachedDriverLocations) {
    instance.updateCachedDriverLocations = updateCachedDriverLocations;
  }

  /**
   * Stores the Customer as given. CustomerAuthFactory and CustomerProfileFactory each build their
   * objects from a Customer provider, but this setter neither derives nor updates customerAuth or
   * a profile.
   */
  public static void injectCustomer(LoggedInInteractor instance, Customer customer) {
    instance.customer = customer;
  }

  public static void injectUserConfigRepo(LoggedInInteractor instance,
      UserConfigRepository userConfigRepo) {
    instance.userConfigRepo = userConfigRepo;
  }

  public static void injectFeatureConfigRepo(LoggedInInteractor instance,
      FeatureConfigStore featureConfigRepo) {
    instance.featureConfigRepo = featureConfigRepo;
  }

  public static void injectPaymentAvailabilityRepo(LoggedInInteractor instance,
      WalletStateHolder paymentAvailabilityRepo) {
    instance.paymentAvailabilityRepo = paymentAvailabilityRepo;
  }

  /**
   * The AuthenticatedUrlBuilder is stored as a reference; no URL is built here.
   */
  public static void injectAuthenticatedURLBuilder(LoggedInInteractor instance,
      AuthenticatedUrlBuilder authenticatedURLBuilder) {
    instance.authenticatedURLBuilder = authenticatedURLBuilder;
  }

  public static void injectAccountHistoryRepo(LoggedInInteractor instance,
      AccountHistoryRepo accountHistoryRepo) {
    instance.accountHistoryRepo = accountHistoryRepo;
  }

  /**
   * DorreNoComponent and PaytmWalletMapper are separate fields. Each must be set for code that
   * uses both.
   */
  public static void injectPaytmRepo(LoggedInInteractor instance, DorreNoComponent paytmRepo) {
    instance.paytmRepo = paytmRepo;
  }

  public static void injectPaytmWalletMapper(LoggedInInteractor instance,
      PaytmWalletMapper paytmWalletMapper) {
    instance.paytmWalletMapper = paytmWalletMapper;
  }

  /**
   * The PromoItemsUpdater is stored as trackingPromotionsRepo, separate from promotionsRepo and
   * promotionCampaignsRepo, which have their own setters.
   */
  public static void injectTrackingPromotionsRepo(LoggedInInteractor instance,
      PromoItemsUpdater trackingPromotionsRepo) {
    instance.trackingPromotionsRepo = trackingPromotionsRepo;
  }

}
