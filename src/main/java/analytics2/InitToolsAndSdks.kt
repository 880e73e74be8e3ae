/*
 * Starts the app's third-party tools once the country is known. invoke first runs the central
 * tracker's init, then waits for the country. Depending on the country, it starts every tool at
 * once or first waits for customer authentication. initTools runs analytics, nudge, Sendbird and
 * Rive setup as parallel children of a supervisor scope, so one failing child does not cancel the
 * others.
 */
package analytics2

import analytics.LogTagFactory
import app.animation.state.InitialisationState
import app.appupdate.RemoteConfigRepository
import app.country3.CountryRepo
import app.nudge4.NudgeManager
import app.chat5.SendbirdInitializer
import app.order.di.SendbirdInitializer as InitialiseSendbird
import app.prefs.nudge.InitNudgeRepo
import app.rive.runtime.kotlin.core.RendererType
import app.rive.runtime.kotlin.core.Rive
import app.state.CustomerCacheRepo
import analytics7.AnalyticsTracker as AnalyticsTracker2
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.config.ConfigProvider
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import customerapp.base.runSafely

class InitToolsAndSdks(
  private val countryRepo: CountryRepo,
  private val analyticsManager: AnalyticsTracker,
  private val customerCacheRepo: CustomerCacheRepo,
  private val sendbirdSDKInitializer: SendbirdInitializer,
  private val context: PorterApplication,
  private val initialiseSendbird: InitialiseSendbird,
  private val porterNudgeManager: NudgeManager,
  private val initNudgeRepo: InitNudgeRepo,
  private val centralAnalyticsManager: AnalyticsTracker2,
  private val riveInitRepo: InitialisationState,
  private val remoteConfigRepo: RemoteConfigRepository
) {

  companion object {
    private val logTag = LogTagFactory.createTag(InitToolsAndSdks::class)
  }

  suspend operator fun invoke() {
    // supervisorScope returns only after its launched child finishes, so the country lookup below
    // starts after central analytics init has run.
    supervisorScope {
      launch {
          centralAnalyticsManager.init()
      }
    }
    val country = countryRepo.awaitCountry()
    when (country) {
      // India, Bangladesh and Turkiye initialise right away, while the UAE defers until the
      // customer is authenticated.
      Country.IndiaCountry, Country.BangladeshCountry, Country.TurkiyeCountry -> {
        initTools()
      }

      Country.UaeCountry -> {
        initToolsPostLogin()
      }
    }
  }

  /**
   * Suspends until awaitCustomerAuth returns, then runs the same parallel setup as the immediate
   * path.
   */
  suspend fun initToolsPostLogin() {
    customerCacheRepo.awaitCustomerAuth()
    initTools()
  }

  private suspend fun initTools() {
    // Returns only when all four launched jobs have finished.
    supervisorScope {
      launch { initAnalyticsManager() }
      launch { initNudgeManager() }
      launch { initSendbirdSDK() }
      launch { initRiveSdk() }
    }
  }

  internal fun initAnalyticsManager() {
    analyticsManager.init(logTag)
  }

  internal fun initNudgeManager() {
    porterNudgeManager.initialise(initNudgeRepo.canInit)
  }

  internal suspend fun initSendbirdSDK() {
    // The injected initializer is invoked as a function with the Sendbird initializer and the app
    // IDs from ConfigProvider.
    initialiseSendbird(sendbirdSDKInitializer, ConfigProvider.sendbirdAppIds)
  }

  // Rive is only initialised when remote config allows it; otherwise the init state is marked as failed.
  internal suspend fun initRiveSdk() {
    if (remoteConfigRepo.remoteConfig.canUseRiveOnOrderHistory) {
      // The init state becomes true only after Rive.init returns without throwing; the second
      // block sets it to false.
      runSafely(
        {
          Rive.init(
            context = context,
            defaultRenderer = RendererType.Rive
          )
          riveInitRepo.update(true)
        },
        {
          riveInitRepo.update(false)
        }
      )
    } else {
      riveInitRepo.update(false)
    }
  }
}
