/*
 * Fills the fields of a ProfileFlowInteractor, one static method per dependency. Each method takes
 * the interactor and a value and writes the value straight into the matching field, with no null
 * check and no return value, so a later call replaces an earlier one. Several values come from
 * factories in this package: the two language-change refreshers, the app-language setter and the
 * share-and-earn URL provider. Field names do not always match their types, so check the parameter
 * type when wiring.
 */
package profileflow;

import accounthistory.AccountHistoryRepo;
import app.appupdate.RemoteConfigRepository;
import app.base.activity.BaseRibActivity;
import app.fenrazo.FenraZoRepo;
import app.config.repo.AppConfigRepository;
import app.configrefresh.RefreshConfigsAfterLanguageChange;
import app.configrefresh.RetryRefreshConfigsAfterLanguageChange;
import app.country3.CountryRepo;
import app.customer.repo.CustomerRepository;
import app.customerprofile.TaxDocumentInteractor;
import app.customerprofile.TaxDocumentUpdater;
import porter.exceptionmapper.ExceptionMapper;
import app.featureconfig.FeatureConfigStore;
import app.language4.LocaleSettings;
import app.language5.GetSupportedLanguages;
import app.language5.SetAppLanguage;
import app.offers5.OffersPresenter;
import app.restrictions2.RestrictionsRepository;
import app.rewards.repo.PorterRewardRepo;
import app.ui.controls.UiController;
import apicall.ApplicationMembers;
import campaign2.RefreshableStore;
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor;
import com.zenrevan.android.customerapp.model.CustomerAuth;
import location2.LocationHolder;
import app.vehicleconfig2.VehicleConfigRepo;
import profile2.UrlProvider;

public final class ProfileFlowInteractorMembersInjector {
  /**
   * The value is a ProfileFlowAnalytics from this package. It is assigned as given, so a null
   * argument leaves the field null.
   */
  public static void injectAnalytics(ProfileFlowInteractor instance,
      ProfileFlowAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFenraZoRepo(ProfileFlowInteractor instance,
      FenraZoRepo fenraZoRepo) {
    instance.fenraZoRepo = fenraZoRepo;
  }

  /**
   * Takes an AppConfigRepository, the same type both language-change refresher factories take. The
   * interactor and those refreshers share one repository only if the graph passes the same
   * instance to both.
   */
  public static void injectAppConfigRepo(ProfileFlowInteractor instance,
      AppConfigRepository appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  /**
   * appLanguageRepo holds a LocaleSettings. UpdateAppLanguageFactory builds the separate
   * SetAppLanguage from a MutableLocaleSettings.
   */
  public static void injectAppLanguageRepo(ProfileFlowInteractor instance,
      LocaleSettings appLanguageRepo) {
    instance.appLanguageRepo = appLanguageRepo;
  }

  /**
   * getAPIExceptionData holds an ExceptionMapper object, not the result of a call.
   */
  public static void injectGetAPIExceptionData(ProfileFlowInteractor instance,
      ExceptionMapper getAPIExceptionData) {
    instance.getAPIExceptionData = getAPIExceptionData;
  }

  public static void injectCustomerAuth(ProfileFlowInteractor instance,
      CustomerAuth customerAuth) {
    instance.customerAuth = customerAuth;
  }

  public static void injectCustomerRepo(ProfileFlowInteractor instance,
      CustomerRepository customerRepo) {
    instance.customerRepo = customerRepo;
  }

  /**
   * mutableCustomerProfileRepo takes a TaxDocumentUpdater, while taxDocumentInfoRepo below takes a
   * TaxDocumentInteractor; they are separate fields.
   */
  public static void injectMutableCustomerProfileRepo(ProfileFlowInteractor instance,
      TaxDocumentUpdater mutableCustomerProfileRepo) {
    instance.mutableCustomerProfileRepo = mutableCustomerProfileRepo;
  }

  public static void injectTaxDocumentInfoRepo(ProfileFlowInteractor instance,
      TaxDocumentInteractor taxDocumentInfoRepo) {
    instance.taxDocumentInfoRepo = taxDocumentInfoRepo;
  }

  public static void injectAccountHistoryRepo(ProfileFlowInteractor instance,
      AccountHistoryRepo accountHistoryRepo) {
    instance.accountHistoryRepo = accountHistoryRepo;
  }

  /**
   * subscriptionInfoRepo is a RefreshableStore, the same type both refresher factories receive.
   */
  public static void injectSubscriptionInfoRepo(ProfileFlowInteractor instance,
      RefreshableStore subscriptionInfoRepo) {
    instance.subscriptionInfoRepo = subscriptionInfoRepo;
  }

  /**
   * Receives the UrlProvider that ShareAndEarnUrlFactory produces.
   */
  public static void injectGetShareAndEarnUrl(ProfileFlowInteractor instance,
      UrlProvider getShareAndEarnUrl) {
    instance.getShareAndEarnUrl = getShareAndEarnUrl;
  }

  public static void injectUiUtility(ProfileFlowInteractor instance, UiController uiUtility) {
    instance.uiUtility = uiUtility;
  }

  /**
   * offersRepo holds an OffersPresenter; the refresher factories take the same type.
   */
  public static void injectOffersRepo(ProfileFlowInteractor instance, OffersPresenter offersRepo) {
    instance.offersRepo = offersRepo;
  }

  /**
   * The listener is this package's ProfileFlowListener, whose methods cover GSTIN requests, a
   * screen destination and deeplinks.
   */
  public static void injectListener(ProfileFlowInteractor instance, ProfileFlowListener listener) {
    instance.listener = listener;
  }

  /**
   * RefreshConfigsAfterLanguageChangeFactory needs a ProfileFlowInteractor to build this
   * refresher. The refresher can therefore only be made once an interactor exists, and it is then
   * stored back into that interactor here.
   */
  public static void injectRefreshConfigsAfterLanguageChange(ProfileFlowInteractor instance,
      RefreshConfigsAfterLanguageChange refreshConfigsAfterLanguageChange) {
    instance.refreshConfigsAfterLanguageChange = refreshConfigsAfterLanguageChange;
  }

  /**
   * Same two-way link as above: RetryRefreshConfigsAfterLanguageChangeFactory also takes the
   * interactor as its first input.
   */
  public static void injectRetryRefreshConfigsAfterLanguageChange(ProfileFlowInteractor instance,
      RetryRefreshConfigsAfterLanguageChange retryRefreshConfigsAfterLanguageChange) {
    instance.retryRefreshConfigsAfterLanguageChange = retryRefreshConfigsAfterLanguageChange;
  }

  public static void injectVehicleRepoMP(ProfileFlowInteractor instance,
      VehicleConfigRepo vehicleRepoMP) {
    instance.vehicleRepoMP = vehicleRepoMP;
  }

  public static void injectRestrictionsRepo(ProfileFlowInteractor instance,
      RestrictionsRepository restrictionsRepo) {
    instance.restrictionsRepo = restrictionsRepo;
  }

  /**
   * languageChangeLocationRepo holds a LocationHolder.
   */
  public static void injectLanguageChangeLocationRepo(ProfileFlowInteractor instance,
      LocationHolder languageChangeLocationRepo) {
    instance.languageChangeLocationRepo = languageChangeLocationRepo;
  }

  public static void injectGetSupportedLanguages(ProfileFlowInteractor instance,
      GetSupportedLanguages getSupportedLanguages) {
    instance.getSupportedLanguages = getSupportedLanguages;
  }

  public static void injectCountryRepo(ProfileFlowInteractor instance, CountryRepo countryRepo) {
    instance.countryRepo = countryRepo;
  }

  /**
   * Receives the SetAppLanguage that UpdateAppLanguageFactory builds.
   */
  public static void injectUpdateAppLanguage(ProfileFlowInteractor instance,
      SetAppLanguage updateAppLanguage) {
    instance.updateAppLanguage = updateAppLanguage;
  }

  public static void injectAppCallExecutorComponents(ProfileFlowInteractor instance,
      ApplicationMembers appCallExecutorComponents) {
    // The interactor keeps no reference to these components.
  }

  public static void injectActivity(ProfileFlowInteractor instance, BaseRibActivity activity) {
    // The interactor keeps no reference to the activity.
  }

  public static void injectRemoteConfigRepo(ProfileFlowInteractor instance,
      RemoteConfigRepository remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectPorterRewardRepo(ProfileFlowInteractor instance,
      PorterRewardRepo porterRewardRepo) {
    instance.porterRewardRepo = porterRewardRepo;
  }

  public static void injectFeatureConfigRepo(ProfileFlowInteractor instance,
      FeatureConfigStore featureConfigRepo) {
    instance.featureConfigRepo = featureConfigRepo;
  }
}
