/*
 * Runs the profile flow: when it becomes active it attaches the profile screen, and from then on
 * the profile screen's callbacks and the ProfileNavigator steps attach or detach child screens
 * through the router. The navigator methods wrap router attach singles into Steps that finish with
 * this interactor, so a deep-link sequence can chain further navigation once each screen is
 * attached. Every lateinit dependency must be assigned before didBecomeActive runs, because the
 * attach paths and listeners read them directly. After a language pick, the language update and a
 * config refresh run in separate coroutines. If the refresh fails, a CalnoTor error screen is
 * attached and fed through loadingFlow and errorViewFlow, and its retry listener shares those same
 * two flows.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow

import account.ReferralState
import account2.AccountSettingsDependency
import account2.AccountSettingsNavigator
import account2.AccountSettingsParams
import accounthistory.AccountHistoryRepo
import address.mapping.toMP
import androidx.compose.runtime.internal.StabilityInferred
import apicall.toKMP
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.appupdate.RemoteConfigRepository
import app.fenrazo.FenraZoRepo
import app.configrefresh.RefreshConfigsAfterLanguageChange
import app.configrefresh.RetryRefreshConfigsAfterLanguageChange
import app.config.repo.AppConfigRepository
import app.country3.CountryRepo
import app.customer.repo.CustomerRepository
import app.customer4.AppConfig
import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentUpdater
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstDetailsCallbacks
import app.featureconfig.FeatureConfigStore
import app.language4.LocaleSettings
import app.language5.GetSupportedLanguages
import app.language5.SetAppLanguage
import app.language7.ProfileMode
import app.mapping2.toNoValueActionableStep
import app.mapping2.toNoValueStep
import app.navigation2.AppDestination
import app.notificationpreferences.BackClickListener
import app.notificationpreferences.NotificationsStabilityMarker
import app.offers5.OffersPresenter
import app.provider.ChildRouter
import app.provider.RouterNavigator
import app.provider.RouterScreen
import app.rewards.repo.PorterRewardRepo
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import app.restrictions2.RestrictionsRepository
import app.savedplaces.SavedAddressesListener
import app.tracing3.HasParent
import profileflow.ProfileFlowRouter
import app.status.ConnectionState
import app.steps.Steps
import app.subscription.ApiSubscriptionStatus
import app.ui.controls.UiController
import app.ui.res.newMutableSharedFlow
import app.ui.res.recordException
import app.vehicleconfig2.VehicleConfigRepo
import app.referral2.ReferAndEarnParams
import app.referral2.WebViewBackListener
import app.webview3.WebViewParams
import app.rx.callable.ComputationSingle as AttachSingle
import campaign2.RefreshableStore
import contactSupport.BackTapListener
import contactSupport.ContactSupportParams
import com.zenrevan.android.customerapp.base.interactor.BaseInteractor
import rib.Bundle2
import converters.InteractorConverter
import com.zenrevan.android.customerapp.model.CustomerAuth
import app.screens3.Screen2
import porter.exceptionmapper.ExceptionMapper
import helpsupport.FaqBackListener
import helpsupport.ValreRexParams
import `in`.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import legal.LegalParams
import location2.LocationHolder
import app.logger2.logger
import profile2.ProfileListener
import profile2.ProfileParams
import profile2.UrlProvider
import profileflow.ProfileFlowAnalytics
import profileflow.ProfileFlowListener
import profileflow.ProfileNavigator
import profile.ProfileParentComponent
import webview.UrlChangeListener

@StabilityInferred(parameters = 0)
class ProfileFlowInteractor(
  coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseInteractor<HasParent, ProfileFlowRouter>(coroutineExceptionHandler), ProfileNavigator {

  /**
   * Overrides the base property with null, so this interactor offers no shared interactor.
   */
  override val sharedInteractor: HasParent? = null

  /**
   * Completes with the first ProfileParentComponent emitted on the router's profileAttachedStream,
   * which fills once didBecomeActive has attached the profile. If the stream completes without
   * emitting, firstOrError makes the step fail.
   */
  override fun awaitProfile(): Steps<Steps.NoValue, ProfileParentComponent> {
    return router
      .profileAttachedStream
      .firstOrError()
      .toNoValueActionableStep()
  }

  /**
   * Attaches the language picker, then maps the router result to this interactor so that the next
   * step keeps navigating from the profile flow.
   */
  override fun requestBrivoZo(): Steps<Steps.NoValue, ProfileNavigator> {
    return openBrivoZoFlow()
      .map<ProfileNavigator> { this@ProfileFlowInteractor }
      .toNoValueActionableStep()
  }

  private fun openBrivoZoFlow(): AttachSingle<RouterNavigator> {
    // The source is always PROFILE, and the design-system flag is read from remote config at the
    // moment the picker opens.
    val params = BrivoZoParams(
      source = ProfileMode.PROFILE,
      isDesignSystemPowered = remoteConfigRepo.remoteConfig.designSystemConfig.canShowProfileFlow
    )
    val listener = BrivoZoListenerImpl()
    return router.attachBrivoZo(params, listener)
  }

  override fun openEditProfile(): Steps<Steps.NoValue, ProfileNavigator> {
    return openEditProfileFlow()
      .map<ProfileNavigator> { this@ProfileFlowInteractor }
      .toNoValueActionableStep()
  }

  /**
   * Waits 500 ms inside the coroutine before it reads the config flag. When the flag is on, it
   * asks the parent listener for the deep-link GSTIN request; when it is off, it only logs. In
   * both cases the step completes with this navigator.
   */
  override fun openIxroVel(): Steps<Steps.NoValue, ProfileNavigator> {
    return rxSingle {
      delay(500)
      if (remoteConfigRepo.remoteConfig.canEnableIxroVel) {
        listener.onAddGSTINRequestForDeeplink()
      } else {
        logger().info(message = { "GST adoption is not enabled from config" }, tag = "ProfileFlowInteractor")
      }
      Unit
    }.map<ProfileNavigator> { this@ProfileFlowInteractor }.toNoValueActionableStep()
  }

  override fun openReferAndEarn(): Steps<Steps.NoValue, ProfileNavigator> {
    // Reads the latest account history value. InviteApp finishes the step at once with nothing
    // attached, while ReferApp attaches the refer-and-earn screen with its refer params.
    return when (val shareApp = accountHistoryRepo.lastValue.shareApp) {
      is ReferralState.InviteApp -> this@ProfileFlowInteractor.toNoValueStep()
      is ReferralState.ReferApp -> openReferAndEarnFlow(shareApp.referParams)
        .map<ProfileNavigator> { this@ProfileFlowInteractor }
        .toNoValueActionableStep()
    }
  }

  override fun openShareAndEarn(source: String?): Steps<Steps.NoValue, ProfileNavigator> {
    return openShareAndEarnFlow(source)
      .map<ProfileNavigator> { this@ProfileFlowInteractor }
      .toNoValueActionableStep()
  }

  private fun openShareAndEarnFlow(source: String?): AttachSingle<RouterScreen> {
    // Throws IllegalStateException when the retail referral config is missing. This happens before
    // the click is recorded in analytics, so a failed open records nothing.
    checkNotNull(appConfigRepo.lastValue.retailReferralConfig) { "Retail referral config cannot be null" }
    analytics.recordShareAndEarnClicked(source)

    // Builds the page URL from the config URL plus the customer's auth token and mobile number.
    // The orEmpty only satisfies the nullable type, since the check above has already passed.
    val loadUrl = getShareAndEarnUrl.getUrl(
      (appConfigRepo.lastValue.retailReferralConfig?.url).orEmpty(),
      customerAuth.authToken,
      customerAuth.mobile
    )
    val listener = ShareAndEarnWebViewListenerImpl()
    // The source goes into the web view params under the key "source", empty when there is none.
    return router.attachShareAndEarnWebView("", loadUrl, listener, WebViewParams(mapOf("source" to source.orEmpty())))
  }

  private fun openEditProfileFlow(): AttachSingle<RouterScreen> {
    // canShowGST and the app config are read fresh on every open, so later config changes reach
    // each new edit screen.
    val params = EditProfileParams(
      mutableCustomerProfileRepo = mutableCustomerProfileRepo,
      taxDocumentInfoRepo = taxDocumentInfoRepo,
      appConfig = appConfigRepo.lastValue,
      canShowGST = isGstTaxApplicable(),
      accountHistoryRepo = accountHistoryRepo
    )
    return router.attachEditProfile(
      listener = EditProfileListenerImpl(),
      params = params
    )
  }

  private fun openReferAndEarnFlow(referParams: ReferralState.ReferApp.ReferParams): AttachSingle<ChildRouter> {
    val referAndEarnArgs = ReferAndEarnParams(
      referParams = referParams,
      isDesignSystemPowered = remoteConfigRepo.remoteConfig.designSystemConfig.canShowProfileFlow
    )
    return router.attachReferAndEarn(
      params = referAndEarnArgs,
      listener = ReferAndEarnListenerImpl()
    )
  }

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    // The base activation runs first, and then the profile is attached. That attach is what
    // awaitProfile waits on.
    super.didBecomeActive(savedInstanceState)
    router.attachProfile(params = createProfileParams(), listener = ProfileListenerImpl())
  }

  private fun createProfileParams(): ProfileParams {
    // Every call reads the current repo and config values. canShowChooseLanguage is true only with
    // more than one supported language: one language gives false, two give true.
    return ProfileParams(
      mutableCustomerProfileRepo,
      taxDocumentInfoRepo,
      appConfigRepo.lastValue,
      AppConfig.buildConfig,
      customerAuth.toMP(),
      isGstTaxApplicable(),
      canShowChooseLanguage = getSupportedLanguages().size > 1,
      appConfigRepo = appConfigRepo,
      accountHistoryRepo = accountHistoryRepo,
      isDesignSystemPowered = remoteConfigRepo.remoteConfig.designSystemConfig.canShowProfileFlow
    )
  }

  private fun isGstTaxApplicable(): Boolean {
    // Both conditions must hold: a GST tax strategy alone gives false when the country is not
    // India.
    return featureConfigRepo.taxStrategy is TaxStrategy.GST && countryRepo.country == Country.IndiaCountry
  }

  internal inner class SavedPlacesListenerImpl : SavedAddressesListener {
    override fun onSavedAddressSelected(uuid: String) {
    }

    /**
     * A back tap detaches only the saved places screen.
     */
    override fun onBackTap() {
      router.detachSavedPlaces()
    }
  }

  /**
   * Handles callbacks from the profile screen. The ones that reuse the open*Flow helpers convert
   * the attach single with InteractorConverter on this interactor and then subscribe, so those
   * paths match the navigator steps.
   */
  private inner class ProfileListenerImpl : ProfileListener {
    override fun isBeingRemoved() {
      // Tells the router that the profile is gone, so the router's view of attached children stays
      // correct.
      router.profileDetached()
    }

    override fun didTapEditProfile() {
      openEditProfileFlow().`as`(InteractorConverter(this@ProfileFlowInteractor)).subscribe()
    }

    override fun onChooseLanguageTap() {
      openBrivoZoFlow().`as`(InteractorConverter(this@ProfileFlowInteractor)).subscribe()
    }

    override fun onReferAndEarnPageRequest(referParams: ReferralState.ReferApp.ReferParams) {
      openReferAndEarnFlow(referParams).`as`(InteractorConverter(this@ProfileFlowInteractor)).subscribe()
    }

    override suspend fun onAddGSTINRequest() {
      listener.onAddGSTINRequest()
    }

    override fun didTapShareAndEarn(source: String) {
      openShareAndEarnFlow(source).`as`(InteractorConverter(this@ProfileFlowInteractor)).subscribe()
    }

    override fun onPorterRewardsPageRequest(uri: String) {
      // The rewards page URI is passed through unchanged as the web view URL.
      router.attachPorterRewardsWebView(
        params = PorterRewardsWebViewParams(url = uri),
        listener = RewardsListenerImpl()
      )
    }

    override fun onLegalPageRequest(legalParams: LegalParams) {
      router.attachLegal(legalParams, listener = LegalListenerImpl())
    }

    override fun onNotificationSettingsTap(params: NotificationsStabilityMarker) {
      router.attachEvvaTor(params, NotificationPreferencesListenerImpl())
    }

    override fun onContactSupportPageRequest(params: ContactSupportParams) {
      router.attachContactSupport(params, ContactSupportListenerImpl())
    }

    override fun helpAndSupportRequest(url: String) {
      // The customer name and uuid are null when customerRepo has no last value yet, while the
      // auth token and mobile always come from customerAuth.
      router.attachValreRex(
        params = ValreRexParams(
          url = url,
          authToken = customerAuth.authToken,
          mobile = customerAuth.mobile,
          customerName = customerRepo.lastValue?.displayName,
          customerUuid = customerRepo.lastValue?.uuid
        ),
        listener = ValreRexListenerImpl()
      )
    }

    override fun handleDeepLink(deepLink: String) {
      listener.handleDeeplink(deepLink)
    }

    override fun onAccountSettingsPageRequest() {
      // Builds a full ProfileParams only to read its design-system flag, and that flag comes from
      // remote config.
      router.attachAccountSettings(
        dependency = AccountSettingsDependency(
          params = AccountSettingsParams(
            createProfileParams().isDesignSystemPowered
          ),
          listener = AccountSettingsListenerImpl()
        )
      )
    }

    override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
      listener.maybeAttachIxroVelScreen(screenName)
    }

    override fun onSavedAddressesPageRequest(params: SavedPlacesParams) {
      router.attachSavedAddresses(params, listener = SavedPlacesListenerImpl())
    }
  }

  private inner class ContactSupportListenerImpl : BackTapListener {
    override fun onBackTap() {
      router.detachContactSupport()
    }
  }

  private inner class ValreRexListenerImpl : FaqBackListener {
    override fun onBackTap() {
      router.detachValreRex()
    }
  }

  /**
   * Returns true when any of the five repos is not live. offersRepo is compared with
   * ApiSubscriptionStatus.LIVE and the other four with ConnectionState.LIVE. Customer and app
   * config are not part of this check.
   */
  private fun hasAnyNonLiveStatus(): Boolean {
    return vehicleRepoMP.currStatus != ConnectionState.LIVE ||
      restrictionsRepo.currStatus != ConnectionState.LIVE ||
      accountHistoryRepo.currStatus != ConnectionState.LIVE ||
      offersRepo.currStatus != ApiSubscriptionStatus.LIVE ||
      subscriptionInfoRepo.currStatus != ConnectionState.LIVE
  }

  /**
   * Back from refer-and-earn pops the router's back stack instead of detaching one named child.
   */
  private inner class ReferAndEarnListenerImpl : WebViewBackListener {
    override fun onBackTap() {
      router.goBack()
    }
  }

  private inner class LegalListenerImpl : WebViewBackListener {
    override fun onBackTap() {
      router.goBack()
    }
  }

  /**
   * Back and done both pop the back stack, while a GST add request is passed on to the parent
   * listener.
   */
  private inner class EditProfileListenerImpl : GstDetailsCallbacks {
    override fun didTapBack() {
      router.goBack()
    }

    override suspend fun onGSTAddRequest() {
      listener.onAddGSTINRequest()
    }

    override fun done() {
      router.goBack()
    }
  }

  private inner class BrivoZoListenerImpl : LocaleSelectionListener {
    override fun onLanguageSelected(locale: Locale) {
      // Picking the current locale only closes the picker, with its default animation, and starts
      // no refresh.
      if (appLanguageRepo.value == locale) {
        router.detachBrivoZo()
      } else {
        // The picker closes without the slide when the design-system profile is shown. It is closed
        // before the language update and the config refresh start.
        router.detachBrivoZo(animate = !remoteConfigRepo.remoteConfig.designSystemConfig.canShowProfileFlow)
        // Runs in its own coroutine, so the language update and the config refresh below start
        // together with no ordering between them.
        launch { updateAppLanguage(locale) }
        launch {
          runCatching {
            // The refresh runs under the UI loader. On success, any CalnoTor error screen is
            // detached. On failure, the error is mapped and recorded, an error screen is chosen,
            // and then the second onFailure rethrows so the error leaves the launched coroutine.
            uiUtility.withLoader {
              refreshConfigsAfterLanguageChange()
            }
          }.onSuccess {
            router.detachCalnoTor()
          }.onFailure { error ->
            val errorData = getAPIExceptionData(error.toKMP())
            analytics.recordAPIError(exceptionData = errorData)
            handleAPIErrors()
          }.onFailure { throw it }
        }
      }
    }

    override fun onCloseButtonClicked() {
      // Closing the picker detaches it without changing the language.
      router.detachBrivoZo()
    }

    /**
     * If customer or app config is not live, CalnoTor is attached with false, the full-screen
     * case, and the method returns so the half-screen check is skipped. Otherwise CalnoTor is
     * attached with true only when some other repo is not live. When everything is live, the
     * failed refresh shows no error screen.
     */
    private suspend fun handleAPIErrors() {
      // Full screen error when customer or app config could not be loaded, half screen error for the other repos
      if (customerRepo.currStatus != ConnectionState.LIVE ||
        appConfigRepo.currStatus != ConnectionState.LIVE
      ) {
        // The emission comes after the attach in the same coroutine, so the error screen already
        // holds the flow when the flag arrives.
        launch {
          attachCalnoTor()
          errorViewFlow.emit(false)
        }
        return
      }
      if (hasAnyNonLiveStatus()) {
        launch {
          attachCalnoTor()
          errorViewFlow.emit(true)
        }
      }
    }

    private fun attachCalnoTor() {
      // Passes the two shared flows, so the error screen and the retry listener work on the same
      // loading and error state.
      val params = CalnoTorParams(
        Screen2.PROFILE,
        CalnoTorParams.ErrorInfo.ApiErrorInfo(loadingFlow, errorViewFlow)
      )
      router.attachCalnoTor(CalnoTorListenerImpl(), params)
    }
  }

  private inner class CalnoTorListenerImpl : CalnoTorActions.ApiErrorRetryActions {
    /**
     * Before retrying, it emits loading true, and the retry uses the location held in
     * languageChangeLocationRepo. On success, the error screen is detached. On failure, the
     * exception is recorded as well as the analytics error, and the error is not rethrown.
     */
    override fun onApiErrorRetry() {
      launch {
        loadingFlow.tryEmit(true)
        runCatching { retryRefreshConfigsAfterLanguageChange(location = languageChangeLocationRepo.location) }
          .onSuccess { router.detachCalnoTor() }
          .onFailure { error: Throwable ->
            recordException(error)
            val errorData = getAPIExceptionData(error.toKMP())
            analytics.recordAPIError(exceptionData = errorData)
            handleRetryError()
          }
      }
    }
  }

  /**
   * Turns loading off. It re-emits the half-screen flag only when some repo in hasAnyNonLiveStatus
   * is still not live, and it never picks the full-screen case.
   */
  private suspend fun handleRetryError() {
    loadingFlow.tryEmit(false)
    if (hasAnyNonLiveStatus()) {
      errorViewFlow.tryEmit(true)
    }
  }

  private inner class RewardsListenerImpl : WebViewListener {
    /**
     * Deep links from the rewards web view go to the parent listener, and back pops the stack.
     */
    override fun handleDeeplink(deeplink: String) {
      listener.handleDeeplink(deeplink)
    }

    override fun onBackTap() {
      router.goBack()
    }
  }

  private inner class AccountSettingsListenerImpl : AccountSettingsNavigator {
    /**
     * Returning to the account pops the back stack, whereas a back tap detaches account settings
     * specifically.
     */
    override fun onReturnToAccount() {
      router.goBack()
    }

    override fun onBackTap() {
      router.detachAccountSettings()
    }
  }

  private inner class NotificationPreferencesListenerImpl : BackClickListener {
    override fun onBackClick() {
      // A back click detaches notification preferences.
      router.detachNotificationPreferences()
    }
  }

  private inner class ShareAndEarnWebViewListenerImpl : UrlChangeListener {
    override fun onDismiss() {
      // Dismissing the web view detaches the share-and-earn screen.
      router.detachShareAndEarnWebView()
    }
  }

  /**
   * The lateinit fields below must be assigned before the interactor becomes active. Reading one
   * that is unassigned throws UninitializedPropertyAccessException.
   */
  lateinit var analytics: ProfileFlowAnalytics
  lateinit var getAPIExceptionData: ExceptionMapper
  lateinit var porterRewardRepo: PorterRewardRepo
  lateinit var fenraZoRepo: FenraZoRepo
  lateinit var offersRepo: OffersPresenter
  lateinit var subscriptionInfoRepo: RefreshableStore
  lateinit var getShareAndEarnUrl: UrlProvider
  lateinit var remoteConfigRepo: RemoteConfigRepository
  /**
   * Carries the loading state from the retry listener to the CalnoTor screen.
   */
  private val loadingFlow = newMutableSharedFlow<Boolean>()
  /**
   * Has a replay of one, so a collector that subscribes after an emit still gets the last flag:
   * false means full-screen error and true means half-screen error.
   */
  private val errorViewFlow = MutableSharedFlow<Boolean>(1)
  lateinit var mutableCustomerProfileRepo: TaxDocumentUpdater
  lateinit var appConfigRepo: AppConfigRepository
  lateinit var accountHistoryRepo: AccountHistoryRepo
  lateinit var customerAuth: CustomerAuth
  lateinit var featureConfigRepo: FeatureConfigStore
  lateinit var listener: ProfileFlowListener
  lateinit var getSupportedLanguages: GetSupportedLanguages
  lateinit var updateAppLanguage: SetAppLanguage
  lateinit var taxDocumentInfoRepo: TaxDocumentInteractor
  lateinit var countryRepo: CountryRepo
  lateinit var customerRepo: CustomerRepository
  lateinit var appLanguageRepo: LocaleSettings
  lateinit var vehicleRepoMP: VehicleConfigRepo
  lateinit var restrictionsRepo: RestrictionsRepository
  lateinit var languageChangeLocationRepo: LocationHolder
  lateinit var refreshConfigsAfterLanguageChange: RefreshConfigsAfterLanguageChange
  lateinit var retryRefreshConfigsAfterLanguageChange: RetryRefreshConfigsAfterLanguageChange
  lateinit var uiUtility: UiController

  companion object
}
