/*
 * Holds the app-wide objects that a logged-in session touches, and tears that session down on
 * logout. Every lateinit field must be assigned before logout runs or stringProvider is read, or
 * Kotlin throws UninitializedPropertyAccessException. Logout first shows a toast and records
 * analytics. It then signs out of the sign-in provider and clears stored session, customer,
 * property and app state in a fixed order before relaunching the app.
 */
package app.common2

import android.widget.Toast
import app.analytics.props.MutablePropertyListener
import app.analytics.props.UpdatablePropertyListener
import app.analytics.PropertiesUpdater
import app.chat4.ActiveChatStore
import app.chat4.ChatInfoStore
import app.errorhandling.CrashReporter
import app.factory.TrackAppsCanceller
import app.alvotia.PorterAlvotiaAgent
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.logging6.LoggerFactory
import app.logout.LogoutEvent
import app.logout.LogoutHandler
import app.nudge4.NudgeManager
import app.prefs4.ReadWritePrefs
import app.properties.MapPropertiesHandler
import app.properties.PropertiesHandler
import app.rx.callable.asComputationCompletable
import app.referral.InstallTracker
import util.callback.VoidAction
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.rest.model.AppState
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import firebaseauth.SignInProvider
import ids.MutableSessionIds
import `in`.porter.kmputils.commons.localization.StringRes
import io.reactivex.Completable

class AppDependencies : LogoutHandler, StringProviderOwner {

  lateinit var porterApplication: PorterApplication
  lateinit var customerWrapper: CustomerWrapper
  lateinit var analyticsManager: AnalyticsTracker
  lateinit var appState: AppState
  lateinit var idsRepo: MutableSessionIds
  lateinit var installationRepo: InstallTracker
  lateinit var prefs: ReadWritePrefs
  lateinit var firebaseAuthenticator: SignInProvider
  lateinit var porterCrashlytics: CrashReporter
  lateinit var logoutEldaLio: TrackAppsCanceller
  lateinit var relaunchApp: VoidAction
  lateinit var mutableChatInfoRepo: ChatInfoStore
  lateinit var mutableActiveChatRepo: ActiveChatStore
  lateinit var porterNudgeManager: NudgeManager
  lateinit var mutableUserProperties: MutablePropertyListener
  lateinit var mutableCustomerPropertiesRepo: UpdatablePropertyListener
  lateinit var appLanguageRepo: LocaleSettings
  lateinit var mutableIxtelinUserAttributeRepo: PropertiesUpdater
  lateinit var mutableMoEngageUserPropertiesRepo: PropertiesHandler
  lateinit var mutableMoEngageAdditionalUserPropertiesRepo: MapPropertiesHandler
  lateinit var porterAlvotiaAgent: PorterAlvotiaAgent

  /**
   * Builds a new provider from the current app language on each read, so strings fetched after a
   * language change use the new language.
   */
  override val stringProvider: StringLocalizer
    get() = LocaleStringProvider(locale = appLanguageRepo.value)

  /**
   * Logs the user out of the current session.
   */
  override fun logout(reason: LogoutEvent) {
    // The work up to the nudge manager call runs directly. The clearing work is a Completable that
    // starts only when subscribe() is called at the end of the chain. Its doOnComplete steps run
    // in the written order once sign-out has finished, and an exception in one step skips every
    // step after it, including the relaunch.
    logger.verbose("Customer logged out")
    // No toast is shown when there is no root activity. runOnUiThread puts the Toast on the main
    // thread whichever thread calls logout.
    porterApplication.rootActivity.executeIfPresent { activity ->
      activity.runOnUiThread {
        Toast.makeText(activity, logoutMessage.str(), Toast.LENGTH_LONG).show()
      }
    }
    // The reason's name goes under the key logout_reason, and the event is recorded before the
    // tracker's own logout call on the following line.
    analyticsManager.recordAWSEvent(
        "app_logout_event",
        HashMap<String, Any>().apply {
          put("logout_reason", reason.name)
        },
        null,
        logTag
    )
    analyticsManager.logout(logTag)
    porterNudgeManager.logOutUser()
    // errors of the first step are ignored
    Completable.fromAction(this::closeSequenceIfNeeded)
        .onErrorComplete().asComputationCompletable()
        .doOnComplete(this::clearSessionData)
        .doOnComplete(this::clearCustomerData)
        .doOnComplete(this::clearMoEngageUserData)
        .doOnComplete(this::clearMoEngageAdditionalUserData)
        .doOnComplete(this::clearIxtelinUserData)
        .doOnComplete(this::clearState)
        .doOnComplete(logoutEldaLio::invoke)
        .doOnComplete(porterAlvotiaAgent::clearAccountId)
        // A fresh RootActivity starts from phone entry, as no customer is stored any more.
        .doOnComplete(relaunchApp::invoke)
        .subscribe()
  }

  /**
   * Drops the referral code, the login id, all stored preferences and all chat info, and sets no
   * active chat. It runs before the customer is reset.
   */
  private fun clearSessionData() {
    installationRepo.clearReferralCode()
    idsRepo.clearLoginId()
    prefs.clear()
    mutableChatInfoRepo.clearAll()
    mutableActiveChatRepo.updateActiveChat(null)
  }

  /**
   * Runs as the Completable's first action. onErrorComplete swallows a sign-out failure, so the
   * clearing steps still run.
   */
  private fun closeSequenceIfNeeded() {
    firebaseAuthenticator.signOut()
  }

  private fun clearCustomerData() {
    customerWrapper.resetCustomer()
  }

  private fun clearMoEngageUserData() {
    mutableMoEngageUserPropertiesRepo.reset()
  }

  private fun clearMoEngageAdditionalUserData() {
    mutableMoEngageAdditionalUserPropertiesRepo.reset()
  }

  private fun clearIxtelinUserData() {
    mutableIxtelinUserAttributeRepo.clear()
  }

  /**
   * Runs after the property stores are reset and before the tracking cancel, the account id clear
   * and the relaunch.
   */
  private fun clearState() {
    appState.clear()
  }

  companion object {
    /**
     * Toast text for each supported language. Only Hindi has its own text; the other languages hold the English one.
     */
    private val logoutMessage = StringRes(
        englishStr = "You have been logged out. Please login again.",
        hindiStr = "आप लॉग आउट हो चुके हैं। कृपया फिर से लॉग इन करें।",
        banglaStr = "You have been logged out. Please login again.",
        turkishStr = "You have been logged out. Please login again."
    )
    /**
     * Gives "SampleLog.CustomerApp.AppDependencies", which is passed to both analytics calls in
     * logout.
     */
    private val logTag: String = "SampleLog.CustomerApp." + AppDependencies::class.java.simpleName
    private val logger = LoggerFactory.create(AppDependencies::class.java)
  }
}
