/*
 * Logs how the app was entered. invoke merges the activity's live intent events with its starting
 * intent, then drops nulls and consecutive repeats. For each remaining intent, logAppEntryPoint
 * classifies it into an AppAction, reads the splash campaign details, and starts two analytics
 * recordings as child coroutines of this object's own scope. invoke keeps collecting until both
 * merged sources complete.
 */
package appentrypoint

import android.content.Intent
import android.content.Intent.ACTION_MAIN
import android.content.Intent.ACTION_VIEW
import android.content.Intent.CATEGORY_DEFAULT
import android.content.Intent.CATEGORY_LAUNCHER
import app.action3.ActionView
import app.action3.AppAction
import app.action4.SuspendAction
import app.base.activity.BaseRibActivity
import app.booking.geo.GeoUriMatcher
import app.deeplink.CustomerAppLinkMatcher
import app.entrypoint.getDestination
import app.entrypoint.getDestinationUrl
import app.splash2.SplashStore
import analytics.appentry.AppEntryPointTracker
import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails
import customerapp.base.runSafelyWithLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

public class AppEntryPointLoggerImp constructor(
    coroutineCtx: CoroutineContext,
    private val activity: BaseRibActivity,
    private val isGeoLocationDeepLinkUri: GeoUriMatcher,
    private val analytics: AppEntryPointTracker,
    private val isValidDeepLinkUri: CustomerAppLinkMatcher,
    private val splashAnimationInfoRepo: SplashStore,
) : SuspendAction, CoroutineScope {

  /**
   * The CoroutineScope factory adds a Job when coroutineCtx has none, so the launches in
   * logAppEntryPoint always have a parent job from the supplied context rather than from the
   * caller of invoke.
   */
  override val coroutineContext: CoroutineContext = CoroutineScope(coroutineCtx).coroutineContext

  override suspend operator fun invoke() {
    // Observe both the intents delivered while running and the intent the activity was started
    // with, skipping null intents and consecutive duplicates
    val intentFlow = merge(activity.intentEvents.asFlow(), flowOf(activity.intent))

    // Intent does not override equals, so distinctUntilChanged only skips the same Intent object
    // seen twice in a row, not two separate intents with identical contents.
    intentFlow
        .mapNotNull { it }
        .distinctUntilChanged()
        .collect(
            object : FlowCollector<Intent> {
              override suspend fun emit(value: Intent) {
                logAppEntryPoint(value)
              }
            },
        )
  }

  private suspend fun logAppEntryPoint(intent: Intent) {
    // Classify how the app was entered from the action, categories and data of the intent
    val appAction =
        when {

          // The branches are checked in order, so a MAIN intent carrying both LAUNCHER and DEFAULT
          // categories is classed as AppIcon, never AppRestart.
          intent.action == ACTION_MAIN && intent.hasCategory(CATEGORY_LAUNCHER) ->
              AppAction.AppIcon

          intent.action == ACTION_MAIN && intent.hasCategory(CATEGORY_DEFAULT) ->
              AppAction.AppRestart

          intent.action == ACTION_MAIN &&
              intent.hasCategory("CATEGORY_RELAUNCH_APP") ->
              AppAction.AppRelaunch

          intent.action == ACTION_VIEW ->
              AppAction.ActionDeeplink(
                  when {
                    // A URI accepted by both matchers is classed as GeoLocation, since the geo
                    // check runs first.
                    intent.data != null && isGeoLocationDeepLinkUri(intent.data!!) -> {
                      ActionView.GeoLocation(uri = intent.data.toString())
                    }

                    // This is reached only when the geo matcher rejected the URI.
                    intent.data != null && isValidDeepLinkUri(intent.data!!) -> {
                      ActionView.Deeplink(intent.data.toString())
                    }

                    // The data is present but neither matcher accepts it, so the raw URI string is
                    // kept for the log.
                    intent.data != null -> {
                      ActionView.InvalidDeeplink(intent.data.toString())
                    }
                    else -> ActionView.ActionViewWithoutData(
                        "${"Action: "}${intent.action}${
                                                " and Data: ${intent.data}"
                                        }"
                    )
                  },
              )

          // getStringExtra yields null when the extra is absent, and Kotlin's toString on null
          // gives the text "null", so the tap is still logged.
          intent.action == "ACTION_NOTIFICATION_TAP" ->
              AppAction.NotificationTap.NormalNotificationTap(
                  intent.getStringExtra("KEY_NOTIFICATION").toString(),
              )
          intent.action == "SENDBIRD_NOTIFICATION_TAP" ->
              AppAction.NotificationTap.SendbirdNotificationTap

          intent.action == "mo_engage_notification_tap" ->
              AppAction.NotificationTap.MoEngageNotificationTap

          else -> {
            // An intent with no action and no data produces "Action: null and Data: null".
            AppAction.Unknown(
                "${"Action: "}${intent.action}${
                                        " and Data: ${intent.data}"
                                }",
            )
          }
        }

    // If fetching throws, the error handler returns null, so campaignId and campaignName are both
    // logged as null and entry logging still goes ahead.
    val splashAnimationDetails: SplashAnimationDetails? = runSafelyWithLogger(
        { splashAnimationInfoRepo.fetchSplashAnimationDetails() },
        { _ -> null },
        "AppEntryPointLoggerImp",
        "Error occurred while fetching splash animation details",
    )
    val splashAnimationId = splashAnimationDetails?.campaignId
    val splashAnimationName = splashAnimationDetails?.campaignName
    val appEntryPoint = appAction.getDestination()
    val appEntryPointUrl = appAction.getDestinationUrl()

    // Both recordings are launched, not awaited, so logAppEntryPoint returns at once and the
    // collector can take the next intent.
    launch {
      analytics.recordAppEntryPoint(appAction)
    }
    launch {
      analytics.recordAppEntryPointV2(
          appEntryPoints = appAction,
          campaignId = splashAnimationId,
          campaignName = splashAnimationName,
          destination = appEntryPoint,
          destinationUrl = appEntryPointUrl,
      )
    }
  }
}
