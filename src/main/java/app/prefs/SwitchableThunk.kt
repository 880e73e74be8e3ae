/*
 * Runs one deferred task picked by kind. Kinds 0 and 12 open private SharedPreferences named by
 * extra. Kind 9 routes bottom-navigation tabs on a LoggedInInteractor and returns whatever its
 * branch returns. Every other kind builds a log message from target and extra. Nothing, not even
 * message formatting, happens until invoke is called.
 */
package app.prefs

import android.app.Application
import android.content.Context
import analytics.event.AnalyticsEvent
import analytics.kafka.processor.EventBatchHandler
import app.analytics16.IxtelinClient
import app.bookingflow.BookingFlowParams
import analytics.client.AnalyticsClient
import analytics.client.AnalyticsClientAbs
import app.events2.KafkaClient
import app.logger2.logger
import app.tracking5.NavTab
import payment2.PaymentFlowParams
import app.analytics9.ReferrerSource
import app.rewards.webview.PorterRewardsWebViewParams
import app.fare3.TripScreenState
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState
import com.zenrevan.android.customerapp.model.PorterLocation
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.Dns
import org.json.JSONObject

/** Deferred task whose work is chosen by [kind]; [target] and [extra] are its inputs. */
class SwitchableThunk(val kind: Int, val target: Any?, val extra: Any?) : () -> Any? {

    /**
     * Takes target first and types extra as String, which suits kinds such as 0, 7, 11 and 12 that
     * cast extra to String.
     */
    constructor(target: Any?, extra: String?, kind: Int) : this(kind, target, extra)

    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 needs an Application, while kind 12 takes any Context; both open the file
            // with MODE_PRIVATE, so only this app can read it.
            0 -> return (target as Application).getSharedPreferences(extra as String?, Context.MODE_PRIVATE)
            // A Throwable whose message is null shows up as the word null in the text, here and in
            // kinds 10 and 13.
            1 -> return "Cached events recording failed for ${(target as AnalyticsClient).clientName} due to ${(extra as Throwable).message}"
            2 -> {
                val failed = extra as AnalyticsClient
                return "${target as AnalyticsEvent?} not recorded as ${failed.clientName} init failed"
            }
            3 -> {
                val notResolved = extra as AnalyticsClientAbs
                return "${target as AnalyticsEvent?} did not get filtered for ${notResolved.clientName}"
            }
            // Only the list size is reported, not its items; a three-element list with path a/b
            // gives productSize: 3, Path: [a/b].
            4 -> return "productSize: ${(target as List<*>).size}, Path: [${extra as StringBuilder?}]"
            5 -> return "init sdk complete, payload:${target as JSONObject?}, hyperServices Instance created:${extra as String?}"
            6 -> {
                val obj1 = target as JSONObject
                // getString throws JSONException when the object has no event field, so building
                // this message can itself fail.
                val event = obj1.getString("event")
                val message = (extra as Exception).message
                return "Exception on event jsonObject: $obj1, event: $event, message: $message"
            }
            7 -> return "Kafka client: Recording failed for event: ${extra as String?} with exception: ${target as Throwable?}"
            8 -> return "Kafka client: Recording failed for event: ${extra as String?} with isInitialized: ${(target as KafkaClient).isInitialized}"
            9 -> {
                val navTab = extra as NavTab
                val target2 = target as LoggedInInteractor
                // Used as an expression, this when must cover every NavTab value, so a new tab
                // needs a branch here.
                return when (navTab) {
                    // HOME attaches a booking flow that starts in Home with the current menu state
                    // and reads read-only views of the interactor's location and back-to-home
                    // flows.
                    NavTab.HOME -> target2.router.clearAndAttachBookingFlow(
                        bookingFlowState = BookingFlowState.Home(target2.menuState),
                        params = BookingFlowParams(
                            locationUpdates = target2.locationUpdates.asSharedFlow(),
                            backHomeEvents = target2.backToHomeEvents.asSharedFlow(),
                            referrerSource = ReferrerSource.VANILLA
                        )
                    )
                    NavTab.TRIPS -> target2.createTorveDor(TripScreenState.EmptyTripState.instance)
                    NavTab.PAYMENT -> target2.router.attachPaymentFlow(
                        params = PaymentFlowParams(
                            paytmRepo = target2.paytmRepo,
                            isPaytmWalletEnabled = target2.featureConfigRepo.isPaytmWalletEnabled(),
                            paymentMethods = target2.paymentConfigRepo,
                            accountHistoryRepo = target2.accountHistoryRepo,
                            prideFenRepo = target2.prideFenRepo,
                            customerProfileRepo = target2.customerProfileRepo,
                            paymentAvailabilityRepo = target2.paymentAvailabilityRepo
                        ),
                        listener = target2.PaymentFlowListener()
                    )
                    NavTab.PROFILE -> target2.router.attachProfileFlow()
                    NavTab.COINS -> {
                        // COINS reads the rewards deep link from the last app config; when it is
                        // present, the tab tracks, logs and opens the rewards web view. splashUrl
                        // reads the config again, and the !! asserts it is still non-null.
                        val porterRewardsConfig = target2.appConfigRepo.lastValue.porterRewardsConfig
                        val deepLinkUri = porterRewardsConfig?.deepLinkUri
                        if (deepLinkUri != null) {
                            target2.analyticsMP.trackRewardsLoaded(deepLinkUri)
                            target2.logger().info { deepLinkUri }
                            target2.router.attachPorterRewards(
                                PorterRewardsWebViewParams(
                                    splashUrl = target2.appConfigRepo.lastValue.porterRewardsConfig?.deepLinkUri!!,
                                    hasLoggedIn = true,
                                    isBusinessUser = target2.customer.businessCustomerDetails != null,
                                    customerId = target2.customer.uuid
                                ),
                                target2.PorterRewardsListener()
                            )
                        } else {
                            target2.analyticsMP.trackRewardsNotAvailable()
                            target2.logger().info { "Porter Rewards not available, Navigate to Trips Flow" }
                            // Without a deep link, an empty live-order list selects HOME through
                            // the workflow. One or more orders instead mark TRIPS, set a pending
                            // refresh and open the trip view built from those order ids.
                            val liveOrderIds = target2.accountHistoryRepo.lastValue.liveOrderIds
                            if (liveOrderIds.isEmpty()) {
                                target2.selectMenu(nextMenu = NavTab.HOME, menuAction = MenuAction.Workflow)
                            } else {
                                target2.mutableMenuRepo.updateMenu(NavTab.TRIPS)
                                target2.hasPendingRefresh = true
                                target2.createTorveDor(LoggedInInteractor.buildMibeRenState(liveOrderIds))
                            }
                        }
                    }
                }
            }
            // flushInProgress is read when invoke builds the message, not when the thunk is
            // created.
            10 -> return "Kafka client: failed publishing events with isProcessing: ${(target as EventBatchHandler).flushInProgress} and exception: ${(extra as Throwable).message}"
            // Only the resolver's simple class name is logged, not the resolved addresses.
            11 -> return "Dns Resolved for host ${extra as String?} with ${(target as Dns).javaClass.simpleName}"
            12 -> return (target as Context).getSharedPreferences(extra as String?, Context.MODE_PRIVATE)
            13 -> return "${(target as IxtelinClient).clientName} failed to initialise with reason ${(extra as Throwable).message}"
            else -> return "Parallel refresh failed for vehicle config. geoRegionId: ${target as Int?}, location: ${extra as PorterLocation?}"
        }
    }
}
