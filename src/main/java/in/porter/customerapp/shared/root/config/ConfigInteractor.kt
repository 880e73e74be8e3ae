package `in`.porter.customerapp.shared.root.config

import analytics.LogTagFactory
import app.config.repo.AppConfigRepository
import app.config4.ConfigAnalytics
import app.config4.DeepLinkHandler as ConfigListener
import app.config4.ConfigParams
import app.config4.RootRouter
import app.analytics3.AnalyticsRecorder
import app.appupdate.RemoteConfigRepository
import app.attribution.RealtimeLogGate
import kotlinx.coroutines.flow.firstOrNull
import app.flux.InteractorCoroutineExceptionHandler
import app.security.AppIntegrityManager
import app.language4.MutableLocaleSettings
import app.loggedout.LoggedOutParams
import app.loggedout.LoginListener
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.tracking5.DeepLinkHandler
import app.workflow.WorkFlowObserver
import app.workflow.WorkFlowType
import ids.MutableSessionIds
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.network.model.Customer
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization2.toShortString

class ConfigInteractor(
  dispatchers: CoroutineDispatcher,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: ConfigParams,
  private val listener: ConfigListener,
  private val analytics: ConfigAnalytics,
  private val mutableIdsRepo: MutableSessionIds,
  private val mutableAppLanguageRepo: MutableLocaleSettings,
  private val appIntegrityManager: AppIntegrityManager,
  private val appConfig: AppConfig,
  private val rootPrefs: ReadWriteKeyedPrefs,
  private val workflowRepo: WorkFlowObserver,
  private val appConfigRepo: AppConfigRepository,
  private val remoteConfigRepo: RemoteConfigRepository,
  private val canLogRealtimeEvents: RealtimeLogGate,
  private val porterAlvotiaEventManager: AnalyticsRecorder
) : BaseInteractor2(dispatchers, exceptionHandler) {

  companion object {
    private val TAG = LogTagFactory.createTag(ConfigInteractor::class)
  }

  /**
   * Must be assigned before didBecomeActive, because the launched steps use it and an unset
   * lateinit throws.
   */
  lateinit var router: RootRouter



  /**
   * Each step gets its own coroutine, so a step that suspends, such as the realtime config
   * collector, does not hold back the others, and their order of completion is not fixed; only
   * the flow attach waits for the supported languages, which the logged-out flow reads.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { analytics.trackScreenLoaded() }
    launch { recordCurrentPreferredLanguage() }
    launch {
      RefreshSupportedLanguageAction().invoke()
      AttachLoginOrBrivoZoHandler().invoke()
    }
    launch { UpdateRealtimeEventConfig().invoke() }
  }




  private fun attachLoggedIn(customer: Customer, isNewSignUpCustomer: Boolean) {
    val deepLinkListener = DeepLinkListener()
    router.attachLoggedIn(customer, params.location, isNewSignUpCustomer, deepLinkListener)
  }

  /**
   * Attaches the logged-in flow for a customer with a mobile number and auth token,
   * otherwise the logged-out flow.
   */
  private fun attachNormalFlow(isNewSignUpCustomer: Boolean) {
    // A customer without a mobile number or auth token is treated as logged out.
    val customer = params.geoRegionInfo.customer.takeIf {
      it != null && it.hasMobileNumber() && it.hasAuthToken()
    }
    // Both report true when a customer is present and false when it is null.
    launch { analytics.trackUserLoggedIn(customer != null) }
    launch { analytics.trackUserLoggedInV2(customer != null) }
    if (customer == null) {
      val loggedOutParams = LoggedOutParams(
        location = params.location,
        idsRepo = mutableIdsRepo,
        isAppSelectionDeepLink = isNewSignUpCustomer
      )
      val listener = LoggedOutListenerImpl()
      router.attachLoggedOut(loggedOutParams, listener)
    } else {
      val deepLinkListener = DeepLinkListener()
      // The logged-in flow from here never gets the language-selection flag, whatever
      // isNewSignUpCustomer holds.
      router.attachLoggedIn(
        customer,
        params.location,
        false,
        deepLinkListener
      )
    }
  }

  private fun recordCurrentPreferredLanguage() {
    val preferredLanguage = mutableAppLanguageRepo.value.toShortString()
    analytics.recordCurrentPreferredLanguage(preferredLanguage)
  }

  fun refreshSupportedLanguage() {
    // A missing flag counts as disabled. The pref is written only when enabled, so a disabled
    // config never overwrites an earlier true.
    val isHindiEnabled = (appConfig.hindiLanguageEnabled ?: false)
    if (isHindiEnabled) {
      analytics.logHindiEnabledForUser()
      rootPrefs.writeBoolean(PreferenceKey.HINDI_LANGUAGE_ENABLED, isHindiEnabled)
    }
  }

  /**
   * Forwards deep links to the listener and detaches the logged-in flow when it is done.
   */
  inner class DeepLinkListener : DeepLinkHandler {
    override fun handleDeepLink(uri: String, params: Map<String, String>) {
      listener.handleDeepLink(uri, params)
    }

    override fun onLoggedInDetached() {
      router.detachLoggedIn()
    }
  }

  /**
   * States the behaviour for when a customer is logged out.
   * On login, runs the integrity check, records the login event and attaches
   * the logged-in flow.
   */
  inner class LoggedOutListenerImpl : LoginListener {
    override fun didLogin(customer: Customer, isNewSignUpCustomer: Boolean) {
      // The integrity check runs in its own coroutine so attaching the logged-in flow does not
      // wait for it.
      launch {
        appIntegrityManager()
      }
      porterAlvotiaEventManager.recordLoginEvent(isNewSignUpCustomer)
      attachLoggedIn(customer, isNewSignUpCustomer)
    }

    override fun onLoggedOutDetached() {
      router.detachLoggedOut()
    }
  }

  inner class RefreshSupportedLanguageAction {
    operator fun invoke() {
        refreshSupportedLanguage()
    }

  }

  inner class AttachLoginOrBrivoZoHandler {

    suspend operator fun invoke() {
      // A null workflow counts as not the language-selection workflow, so the logged-out flow
      // opens without in-app language selection.
      val workflow = workflowRepo.values.firstOrNull()
      attachNormalFlow(workflow == WorkFlowType.APP_LANGUAGE_SELECTION_WORK_FLOW)
    }
  }

  inner class UpdateRealtimeEventConfig {
    suspend operator fun invoke() {
      // Emits only after both streams have produced a value, and the gate is set only on a change,
      // to true only when config and remote config both allow attribution logging.
      combine(
        appConfigRepo.values
          .map {
            it.shouldLogAttributionEvent
          }
          .distinctUntilChanged(),
        remoteConfigRepo.remoteConfigStream
          .map {
            it.canLogAttributionEvent
          }
          .distinctUntilChanged()
      ) { shouldLog, canLog ->
        shouldLog && canLog
      }.distinctUntilChanged()
        .collect {
          canLogRealtimeEvents.setCanLogRealtimeEvent(it)
        }
    }
  }
}
