/*
 * Takes incoming push bundles, parses the JSON under the "data" key into a Notification subtype,
 * and dispatches it by type. Every parsed notification is acknowledged to the server first, on the
 * app coroutine scope, before dispatch. Chat, cleanup and ack work is launched asynchronously;
 * order notifications also update an in-app bus and an unhandled-notification list; most other
 * types go to a type-specific notifier that builds the shown notification. The companion's logger
 * and tag are shared by all instances.
 */
package app.notification.vendor

import android.os.Bundle
import app.appupdate.RemoteConfigRepository
import app.chat3.toDM
import app.chat4.ChatInfoStore
import app.common2.JsonSerializer
import app.common2.Logger2
import app.customer2.FcmRegistrationIdUploader
import app.di.factories.OnDemandLogUploadManager
import app.flush.FlushAppData
import app.logging6.LoggerFactory
import app.notification2.AvailabilityNotifier
import app.notification2.DrareLixNotifier
import app.notification2.GeneralNotifier
import app.notification2.MarketingNotifier
import app.notification2.OrderNotifier
import app.notification2.VicinityNotifier
import app.notification2.ProfileNotifier
import app.notification2.TransactionalNotifier
import app.notification4.PushNotificationBus
import app.notification4.UnhandledNotificationsProvider
import app.provider2.Supplier2
import app.resources.DataRefreshNotificationSubscriber
import app.time.toDateTime
import app.ui.res.ExceptionRecorder
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import com.zenrevan.android.customerapp.rest.model.chat.toMP
import com.zenrevan.android.customerapp.rest.model.notification.ChatInitiateNotification
import com.zenrevan.android.customerapp.rest.model.notification.AvailabilityNotification
import com.zenrevan.android.customerapp.rest.model.notification.DataRefreshNotification
import com.zenrevan.android.customerapp.rest.model.notification.DrareLixNotification
import com.zenrevan.android.customerapp.rest.model.notification.GeneralNotification
import com.zenrevan.android.customerapp.rest.model.notification.MarketingNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification
import com.zenrevan.android.customerapp.rest.model.notification.ProfileNotification
import com.zenrevan.android.customerapp.rest.model.notification.RegistrationNotification
import com.zenrevan.android.customerapp.rest.model.notification.UpdateOrderEldeNoNotification
import com.zenrevan.android.customerapp.rest.model.notification.toMP
import com.zenrevan.android.customerapp.rest.model.notification.DataCleanupNotification
import com.zenrevan.android.customerapp.rest.model.notification.Notification
import com.zenrevan.android.customerapp.rest.model.notification.UploadLogsRequestNotification
import customerapp.base.runSafelyNonSuspendingWithLogger
import device.info.StringProvider
import `in`.porter.customerapp.shared.notification.data.http.NotificationAckRequest
import kmp.remoteconfig.UploadOnDemandLogsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications.NotificationAckApi

/**
 * Two collaborators arrive as Supplier2 and are resolved with get() only when a matching
 * notification arrives; the rest are used directly.
 */
class PorterNotificationVendor(
    private val objectMapper: JsonSerializer,
    private val orderNotificationBuilder: OrderNotifier,
    private val orderVicinityEventNotificationBuilder: VicinityNotifier,
    private val marketingNotificationBuilder: MarketingNotifier,
    private val profileNotificationBuilder: ProfileNotifier,
    private val availabilityNotificationBuilder: AvailabilityNotifier,
    private val registrationIdUploader: FcmRegistrationIdUploader,
    private val unhandledNotificationsProvider: Supplier2<UnhandledNotificationsProvider>,
    private val orderRelatedNotificationsProvider: PushNotificationBus,
    private val dataRefreshNotificationRepo: DataRefreshNotificationSubscriber,
    private val chatInfoRepo: ChatInfoStore,
    private val appCoroutineScope: CoroutineScope,
    private val logUploadManager: OnDemandLogUploadManager,
    private val generalNotificationBuilder: GeneralNotifier,
    private val notificationAckService: NotificationAckApi,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val customerWrapper: CustomerWrapper,
    private val getDeviceId: StringProvider,
    private val updateOrderEldeNoNotificationBuilder: Supplier2<TransactionalNotifier>,
    private val drareLixNotificationBuilder: DrareLixNotifier,
    private val flushAppData: FlushAppData
) : NotificationHandler {

    /**
     * Returning true for every bundle means bundles without a "data" string also reach
     * handleNotification and are then dropped in processNotification.
     */
    override fun canHandleNotification(data: Bundle): Boolean = true

    override fun handleNotification(data: Bundle) {
        // Parsing and dispatch run inside runSafelyNonSuspendingWithLogger with a no-op onError,
        // the tag and message below, and the app scope's coroutine context.
        runSafelyNonSuspendingWithLogger(
            block = { processNotification(data) },
            onError = {},
            tag = "PorterNotificationVendor",
            message = "Failed to handle FCM message",
            coroutineContext = appCoroutineScope.coroutineContext
        )
    }

    private fun processNotification(data: Bundle) {
        // A missing "data" string ends processing here, so no ack is sent and nothing is shown.
        val json = data.getString("data") ?: return
        // The JSON is read as the base Notification type; the concrete subtype produced decides
        // the branch taken below.
        val notification = objectMapper.fromString(json, Notification::class.java)
        // The ack is sent for every parsed notification, including types that reach the empty else
        // branch; launch returns at once, so dispatch does not wait for the network call.
        informNotificationReceived(notification.toAckRequest())
        // Kotlin takes the first matching is-branch, so if one notification type extended another,
        // the order of these branches would decide which handler runs.
        when (notification) {
            is ChatInitiateNotification -> handleChatInitiateNotification(notification)
            is DataCleanupNotification -> handleDataCleanupNotification(notification)
            is UploadLogsRequestNotification -> logUploadManager(buildUploadLogRequest(notification))
            is OrderNotification -> {
                // The order notification is converted once; the same converted object goes to the
                // bus and the unhandled list, while the notifier below receives the original REST
                // model.
                val orderNotification = notification.toMP()
                orderRelatedNotificationsProvider.update(orderNotification)
                unhandledNotificationsProvider.get().add(orderNotification)
                orderNotificationBuilder.createNotification(notification)
            }
            is OrderVicinityEventNotification -> orderVicinityEventNotificationBuilder.createNotification(notification)
            is MarketingNotification -> marketingNotificationBuilder.createNotification(notification)
            is ProfileNotification -> profileNotificationBuilder.createNotification(notification)
            is GeneralNotification -> generalNotificationBuilder.createNotification(notification)
            is AvailabilityNotification -> availabilityNotificationBuilder.createNotification(notification)
            is UpdateOrderEldeNoNotification -> updateOrderEldeNoNotificationBuilder.get().createNotification(notification)
            is DrareLixNotification -> drareLixNotificationBuilder.createNotification(notification)
            is RegistrationNotification -> registrationIdUploader.uploadRegistrationId()
            is DataRefreshNotification -> dataRefreshNotificationRepo.update(notification)
            else -> {}
        }
    }

    /**
     * Fire-and-forget on the app scope: a failed ack is recorded with ExceptionRecorder and
     * logged, and never reaches processNotification or the caller.
     */
    private fun informNotificationReceived(request: NotificationAckRequest) {
        appCoroutineScope.launch {
            runCatching {
                notificationAckService.ackNotificationReceived(request)
                logger.debug(logTag, "notification ack success")
            }.onFailure {
                ExceptionRecorder.recordException(this, it)
                logger.exception(logTag, "notification ack failed: ${it.message}")
            }
        }
    }

    /**
     * Runs in a coroutine, so processNotification returns before the flush finishes; the cleanup
     * entity is converted with toDM before being passed to flushAppData.
     */
    private fun handleDataCleanupNotification(notification: DataCleanupNotification) {
        appCoroutineScope.launch {
            notification.cleanupDataEntity.toDM().let { flushAppData(it) }
        }
    }

    /**
     * The notification's sourceId is used as the order id key, and the chat info is converted to
     * the MP model and then to the domain model before saving.
     */
    private fun handleChatInitiateNotification(notification: ChatInitiateNotification) {
        appCoroutineScope.launch {
            val orderId = notification.sourceId
            val chatInfo = notification.chatInfo.toMP().toDM()
            chatInfoRepo.save(orderId, chatInfo)
        }
    }

    /**
     * mobile is null when no customerAuth is present, and each time bound stays null when its
     * epoch value is absent; the device id and bucket name are read at call time.
     */
    private fun buildUploadLogRequest(notification: UploadLogsRequestNotification): UploadOnDemandLogsRequest =
        UploadOnDemandLogsRequest(
            customerWrapper.customerAuth?.mobile,
            getDeviceId(),
            notification.uploadLogsStartTsInEpoch?.toDateTime(),
            notification.uploadLogsEndTsInEpoch?.toDateTime(),
            remoteConfigRepo.remoteConfig.loggerConfig.uploadLogsGCSBucketName
        )

    /**
     * The tag evaluates to "AppLog.CustomerApp.PorterNotificationVendor", the prefix plus the
     * class's simple name.
     */
    companion object {

        private val logger: Logger2 = LoggerFactory.create(PorterNotificationVendor::class.java)
        private val logTag = "AppLog.CustomerApp.${PorterNotificationVendor::class.java.simpleName}"
    }
}
