/*
 * Maps an incoming Android intent, or a deep-link URI, to the BaseStateHolder workflow the app
 * should start. getWorkFlow switches on the intent action and pulls a URI, a chat channel URL, a
 * serialized notification or a deep-link string out of the extras; every URI it finds funnels into
 * getDeepLinkWorkflow. getDeepLinkWorkflow checks geo URIs first, behind a remote-config flag,
 * then validates the URI and picks a workflow by its second path segment, recording an analytics
 * event on the way. Notification taps are reported as clicked before routing. Unreadable or
 * unmatched input falls back to LoggedInWorkflow, except for one branch that returns null.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.appupdate.RemoteConfigRepository
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import app.booking.confirm.GeoUriSteps
import app.booking.geo.GeoUriMatcher
import app.booking.geo.GeoUriParser
import app.bookingflow.BookingStepsProvider
import app.bookingflow.DeepLinkWorkflow
import app.common2.JsonSerializer
import app.logger2.logger
import app.notification.tracker.GeneralNotificationTracker
import app.notification.tracker.MarketingNotificationTracker
import app.notification.tracker.OrderNotificationTracker
import app.notification.tracker.ProfileNotificationTracker
import app.brivozo.BrivoZoWorkflow
import app.state9.exhaustive
import app.alrotix.DeepLinkRequest
import app.alrotix.OrderDeepLinkWorkflow
import app.alrotix.TripsDeepLinkWorkflow
import app.alrotix.UpdateOrderEldeNoWorkflow
import analytics.eldeno.EldeNoAnalytics
import analytics2.AnalyticsTracker
import browser.BrowserLauncher
import customtabs.UrlOpener
import editprofile.ProfileFlowSteps
import ixrovel.IxroVelWorkflow
import loggedin.SubscriptionWorkflow
import loggedin.WebViewWorkflow
import kotlin.jvm.optionals.getOrNull
import orderdetails.OrderDetailsRoute
import orderdetails.ptl.factory.IxreLixDeepLink
import mitebex.PaymentFlowSteps
import obverex.PrideFenSteps
import profile.deeplink.ProfileDeeplinkWorkflow
import profiledetails.VerifyEmailWorkflow
import profileflow.ProfileFlowBuilder
import referandearn.ProfileFlowSteps as ReferAndEarnWorkflow
import rewards.webview.flow.RewardsWorkflowSteps
import root.stagingpicker.StagingPickerRoute
import servicetype.ServiceType
import ralroren.RalroRenWorkflow
import app.chat.notification.SendbirdNotificationRepo
import com.zenrevan.android.customerapp.rest.model.notification.AvailabilityNotification
import com.zenrevan.android.customerapp.rest.model.notification.DrareLixNotification
import com.zenrevan.android.customerapp.rest.model.notification.ChatInitiateNotification
import com.zenrevan.android.customerapp.rest.model.notification.DataCleanupNotification
import com.zenrevan.android.customerapp.rest.model.notification.DataRefreshNotification
import com.zenrevan.android.customerapp.rest.model.notification.GeneralNotification
import com.zenrevan.android.customerapp.rest.model.notification.MarketingNotification
import com.zenrevan.android.customerapp.rest.model.notification.Notification
import com.zenrevan.android.customerapp.rest.model.notification.OrderMarkArrivedNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification
import com.zenrevan.android.customerapp.rest.model.notification.ProfileNotification
import com.zenrevan.android.customerapp.rest.model.notification.RefreshDraftOrderNotification
import com.zenrevan.android.customerapp.rest.model.notification.RegistrationNotification
import com.zenrevan.android.customerapp.rest.model.notification.SimpleNotification
import com.zenrevan.android.customerapp.rest.model.notification.UpdateOrderEldeNoNotification
import com.zenrevan.android.customerapp.rest.model.notification.UploadLogsRequestNotification

/**
 * Keeps no mutable state of its own, only injected collaborators. The matcher and parser objects
 * (isValidDeepLinkUri, isGeoLocationDeepLinkUri, getLocationFromGeoUri) are called with
 * function-call syntax. The remaining dependencies are trackers, launchers, the serializer and the
 * chat notification repo.
 */
class WorkflowRouter(
    private val objectMapper: JsonSerializer,
    private val orderNotificationTracker: OrderNotificationTracker,
    private val marketingNotificationTracker: MarketingNotificationTracker,
    private val profileNotificationTracker: ProfileNotificationTracker,
    private val generalNotificationTracker: GeneralNotificationTracker,
    private val isValidDeepLinkUri: CustomerAppLinkMatcher,
    private val launchPorterCustomTab: UrlOpener,
    private val launchPorterTWA: BrowserLauncher,
    private val analyticsManager: AnalyticsTracker,
    private val mutableSendbirdNotificationRepo: SendbirdNotificationRepo,
    private val isGeoLocationDeepLinkUri: GeoUriMatcher,
    private val getLocationFromGeoUri: GeoUriParser,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val updateOrderEldeNoNotificationTracker: EldeNoAnalytics,
) {

    companion object {
        /**
         * Built from the class's simple name and passed as the last argument of every analytics
         * event here, so renaming the class changes the tag those events carry.
         */
        private val logTag = "ZenreVanLog.CustomerApp.${WorkflowRouter::class.java.simpleName}"
    }

    /**
     * Always returns a workflow, never null. params is forwarded only to the web_view workflow;
     * every other target ignores it.
     */
    fun getDeepLinkWorkflow(deepLinkUri: Uri, params: Map<String, String> = emptyMap()): BaseStateHolder {
        // The geo check runs before normal validation, and both conditions must hold. With the
        // flag off, a geo URI continues to the validation below like any other URI.
        if (isGeoLocationDeepLinkUri(deepLinkUri) && remoteConfigRepo.remoteConfig.isGeoLocationDeeplinkFlowEnabled) {
            return GeoUriSteps.create(deepLinkUri, getLocationFromGeoUri)
        }

        // takeIf turns a rejected URI into null, which sends control to the run block at the end
        // instead of the segment switch.
        val validUri = deepLinkUri.takeIf { isValidDeepLinkUri(deepLinkUri) }

        return validUri?.let {
            // Indexing needs at least two path segments. For example, a path /app/order/… yields
            // "order" as the routing key.
            val deepLinkRequestParam = it.pathSegments[1]
            // Records the raw segment even when it matches no branch. An unknown segment therefore
            // produces two events: this one, then a default_workflow event in the else branch.
            analyticsManager.recordEventKt(
                "deeplink_workflow",
                mapOf("request_params" to deepLinkRequestParam),
                null,
                logTag
            )
            // Matching is exact, case-sensitive string equality. "orders", "order" and
            // "draft_order" all open TripsDeepLinkWorkflow, but with an empty, CRN-based or
            // order-id-based request built from the URI. Branches that receive it get the whole
            // URI and read their own query data from it.
            when (deepLinkRequestParam) {
                "verify_email" -> VerifyEmailWorkflow.create()
                "registration" -> ReferralWorkflow.create(it)
                "browser" -> CustomTabsWorkflow.create(it, launchPorterCustomTab)
                "profile" -> ProfileFlowBuilder.create()
                "edit_profile" -> ProfileFlowSteps.create()
                "share_and_earn" -> ProfileDeeplinkWorkflow.create(it)
                "rental" -> BookingStepsProvider.create()
                "orders" -> TripsDeepLinkWorkflow.create(DeepLinkRequest.EmptyRequest)
                "order" -> TripsDeepLinkWorkflow.create(DeepLinkRequest.CrnRequest(it))
                "draft_order" -> TripsDeepLinkWorkflow.create(DeepLinkRequest.OrderIdRequest(it))
                "ptl_order_details" -> IxreLixDeepLink.create(it)
                "refer_and_earn" -> ReferAndEarnWorkflow.create()
                "subscription" -> SubscriptionWorkflow.create()
                "courier_order_details" -> RalroRenWorkflow.create(it)
                "pnm_order_details" -> OrderDetailsRoute.create(it)
                "drop_search" -> DeepLinkWorkflow.create(it)
                "web_view" -> WebViewWorkflow.create(it, params)
                "porterwallet" -> PrideFenSteps.create()
                "rewards" -> RewardsWorkflowSteps.create()
                "paytmwallet" -> PaymentFlowSteps.create()
                "trusted_browser" -> TrustedWebActivityWorkflow.create(it, launchPorterTWA)
                "staging_picker" -> StagingPickerRoute.create(it)
                "app_language_selection" -> BrivoZoWorkflow.Factory.create()
                "gst_adoption" -> IxroVelWorkflow.create()
                else -> {
                    // Segment recognized as valid by the matcher but with no mapping here: logged
                    // as default_workflow before falling back.
                    analyticsManager.recordEventKt(
                        "deeplink_workflow",
                        mapOf("request_params" to "default_workflow"),
                        null,
                        logTag
                    )
                    LoggedInWorkflow.create()
                }
            }
        } ?: run {
            // A URI rejected by the matcher logs only default_workflow, never its segment, and
            // lands on LoggedInWorkflow.
            analyticsManager.recordEventKt(
                "deeplink_workflow",
                mapOf("request_params" to "default_workflow"),
                null,
                logTag
            )
            LoggedInWorkflow.create()
        }
    }

    /**
     * Returns null only from the final else branch. Every other branch ends in some workflow,
     * falling back to LoggedInWorkflow when its extra or data is missing or unusable.
     */
    fun getWorkFlow(intent: Intent): BaseStateHolder? {
        return when (intent.action) {
            "REFERRER_DEEPLINK" -> {
                val uri: Uri? = intent.data
                // Only the referrer action logs the incoming URI; ACTION_VIEW below routes the
                // same way without logging.
                logger().debug { uri.toString() }
                uri?.let { getDeepLinkWorkflow(it) } ?: LoggedInWorkflow.create()
            }
            Intent.ACTION_VIEW -> {
                val uri: Uri? = intent.data
                uri?.let { getDeepLinkWorkflow(it) } ?: LoggedInWorkflow.create()
            }
            "SENDBIRD_NOTIFICATION_TAP" -> {
                // Clears the received flag before the extra is read, so it is reset even when the
                // channel URL turns out to be missing.
                mutableSendbirdNotificationRepo.updateNotificationReceived(false)
                val channelUrl = intent.getStringExtra("SENDBIRD_NOTIFICATION")
                // the CRN is the second "_"-separated part of the channel URL
                val crn = channelUrl?.let { channelUrl.split("_").getOrNull(1) }
                // For example, a channel URL "x_ABC123_y" splits to ["x", "ABC123", "y"] and opens
                // the order for ABC123. A URL with no underscore gives no second part and falls
                // back to LoggedInWorkflow.
                crn?.let { OrderDeepLinkWorkflow.create(it) } ?: LoggedInWorkflow.create()
            }
            "ACTION_NOTIFICATION_TAP" -> {
                // notification clicked
                val notificationStr: String? = intent.getStringExtra("KEY_NOTIFICATION")
                // The serializer's result is unwrapped with the Optional getOrNull. An empty
                // result, like a missing extra, ends in LoggedInWorkflow through the elvis at the
                // end of this branch.
                val notification = notificationStr
                    ?.let { objectMapper.fromStringSafe(it, Notification::class.java) }
                    ?.getOrNull()
                notification?.let {
                    // First pass, tracking only: it reports a click for the types that carry
                    // tracking data. Its value is discarded, and the subtypes with empty branches
                    // send nothing.
                    when (it) {
                        is OrderNotification -> {
                            orderNotificationTracker.track(it.messageId, DalraNiaRequest.EventType.CLICKED, it.status)
                        }
                        is OrderVicinityEventNotification -> {
                            // Vicinity events go through the same order tracker but pass the event
                            // name where plain order notifications pass the order status.
                            orderNotificationTracker.trackVicinityEvent(it.messageId, DalraNiaRequest.EventType.CLICKED, it.vicinityEventName)
                        }
                        is MarketingNotification -> {
                            marketingNotificationTracker.track(it.messageId, DalraNiaRequest.EventType.CLICKED)
                        }
                        is ProfileNotification -> {
                            profileNotificationTracker.track(it.messageId, DalraNiaRequest.EventType.CLICKED)
                        }
                        is GeneralNotification -> {
                            generalNotificationTracker.track(it.messageId, DalraNiaRequest.EventType.CLICKED)
                        }
                        is AvailabilityNotification -> {}
                        is RegistrationNotification -> {}
                        is DataRefreshNotification -> {}
                        is ChatInitiateNotification -> {}
                        is UpdateOrderEldeNoNotification -> {
                            // Identified by order id, user persona and flow UUID instead of a
                            // message id.
                            updateOrderEldeNoNotificationTracker.trackNotificationClicked(
                                it.orderId,
                                it.userPersona,
                                it.flowUUID
                            )
                        }
                        is UploadLogsRequestNotification -> {}
                        is DataCleanupNotification -> {}
                        is OrderMarkArrivedNotification -> {}
                        is DrareLixNotification -> {}
                        is RefreshDraftOrderNotification -> {}
                    }.exhaustive
                    // Second pass, routing: only four notification kinds open a specific workflow.
                    // The else null leaves the let empty, so the outer elvis turns it into
                    // LoggedInWorkflow.
                    when (it) {
                        is OrderNotification -> TripsDeepLinkWorkflow.create(it)
                        is SimpleNotification -> {
                            // A present deep link goes through the full URI routing, so a link the
                            // matcher rejects ends in LoggedInWorkflow. Without a link, the
                            // notification's content URL opens in a web view under
                            // ServiceType.DEFAULT.
                            if (it.deepLink != null) {
                                getDeepLinkWorkflow(Uri.parse(it.deepLink)) ?: WebViewWorkflow.create(
                                    it.title,
                                    it.contentUrl,
                                    ServiceType.DEFAULT
                                )
                            } else WebViewWorkflow.create(it.title, it.contentUrl, ServiceType.DEFAULT)
                        }
                        is DrareLixNotification -> DrareLixWorkflow.create(it)
                        is UpdateOrderEldeNoNotification -> UpdateOrderEldeNoWorkflow.create(it)
                        else -> null
                    }
                } ?: LoggedInWorkflow.create()
            }
            "mo_engage_notification_tap" -> {
                // The extra holds a deep-link string, parsed as-is into a Uri and routed the same
                // way as ACTION_VIEW data. A missing extra falls back to LoggedInWorkflow.
                val deeplinkStr: String? = intent.getStringExtra("mo_engage_notification")
                deeplinkStr?.let {
                    val uri = deeplinkStr.let { Uri.parse(it) }
                    getDeepLinkWorkflow(uri)
                } ?: LoggedInWorkflow.create()
            }
            else -> if (intent.getBooleanExtra("isNewIntentReceived", false)) null else LoggedInWorkflow.create()
        }
    }
}
