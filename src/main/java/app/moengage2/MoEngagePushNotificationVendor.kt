/*
 * Routes incoming push payloads to a MoEngage client and keeps that client supplied with FCM
 * tokens and notification-permission state. Construction starts two coroutines in a scope built
 * from the given context. Each coroutine reads a flow, drops values while the SDK gate returns
 * false, removes consecutive repeats and passes what remains to the client. The gate is checked
 * once per emitted value, so values seen while it is closed are lost rather than replayed later.
 * An incoming payload is accepted only when both the gate and the payload checker return true.
 */
package app.moengage2

import android.os.Bundle
import app.customer2.ValuesSource
import app.availability2.BooleanFlowHolder
import app.logger2.logger
import app.notification.vendor.NotificationHandler
import app.push.PushManager2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import moengage2.MoEngageSdkGate
import push.moengage.MoEngagePushChecker

/**
 * Handles MoEngage push operations.
 */
class MoEngagePushNotificationVendor(
    private val coroutineCtx: CoroutineContext,
    private val canUseMoEngage: MoEngageSdkGate,
    private val fcmTokenStream: ValuesSource,
    private val client: PushManager2,
    private val canHandleMoEngageNotification: MoEngagePushChecker,
    private val notificationPermissionStream: BooleanFlowHolder
) : NotificationHandler, CoroutineScope {

    /**
     * The coroutineContext override reads this scope, so every launch from this class runs in the
     * context passed to the constructor.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineCtx)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * This block must stay below the scope property, because property initialisers and init blocks
     * run in source order and launch reads coroutineContext, which would otherwise see an
     * uninitialised scope.
     */
    init {
        // Both handlers run concurrently, and each stays suspended for as long as its source flow
        // keeps emitting.
        launch { FCMTokenHandler().invoke() }
        launch { PushNotificationPermissionStreamHandler().invoke() }
    }

    override fun canHandleNotification(data: Bundle): Boolean {
        // The && short-circuits, so the payload checker is never called while the gate is closed.
        return canUseMoEngage() && canHandleMoEngageNotification(data)
    }

    override fun handleNotification(data: Bundle) {
        if (canUseMoEngage()) {
            // Only the gate is consulted here; the payload checker is not applied again.
            client.handleNotification(data)
        } else {
            logger().info(
                message = { "MoEngage cannot be used, skipping notification" },
                tag = "MoEngagePushNotificationVendor"
            )
        }
    }

    /**
     * Coroutine invokable that listens to incoming FCM Token from [fcmTokenStream]
     * and forwards them to MoEngage SDK if [canUseMoEngage].
     */
    private inner class FCMTokenHandler {
        /**
         * Does all the collection and processing.
         */
        suspend operator fun invoke() {
            val fcmTokenStreamSource = fcmTokenStream.values

            // The gate filter runs before distinctUntilChanged. For example, if "a" arrives while
            // the gate is closed and "a" arrives again after it opens, the first is dropped and
            // the second is still uploaded once.
            FCMTokenFlow(fcmTokenStreamSource, vendor = this@MoEngagePushNotificationVendor)
                .distinctUntilChanged()
                .collect(FCMTokenUploader(vendor = this@MoEngagePushNotificationVendor))
        }

        private inner class FCMTokenUploader(
            private val vendor: MoEngagePushNotificationVendor
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                vendor.client.uploadFCMToken(value)
            }
        }

        private inner class FCMTokenFlow(
            private val source: Flow<String>,
            private val vendor: MoEngagePushNotificationVendor
        ) : Flow<String> {
            override suspend fun collect(collector: FlowCollector<String>) {
                source.collect(FCMTokenFilterCollector(collector, vendor = vendor))
            }

            private inner class FCMTokenFilterCollector(
                private val collector: FlowCollector<String>,
                private val vendor: MoEngagePushNotificationVendor
            ) : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The gate is evaluated at the moment each value arrives, not once when
                    // collection starts.
                    if (vendor.canUseMoEngage()) {
                        collector.emit(value)
                    }
                }
            }
        }
    }

    /**
     * Coroutine that listens to [notificationPermissionStream] and forwards the changes to MoEngage SDK.
     */
    private inner class PushNotificationPermissionStreamHandler {
        /**
         * Performs collection and processing on push permission.
         */
        suspend operator fun invoke() {
            val source = notificationPermissionStream.value

            // For the source sequence true, true, false with the gate open, updatePushPermission
            // is called with true and then false.
            PermissionFlow(source, vendor = this@MoEngagePushNotificationVendor)
                .distinctUntilChanged()
                .collect(PermissionUpdater(vendor = this@MoEngagePushNotificationVendor))
        }

        private inner class PermissionUpdater(
            private val vendor: MoEngagePushNotificationVendor
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                vendor.client.updatePushPermission(value)
            }
        }

        private inner class PermissionFlow(
            private val source: Flow<Boolean>,
            private val vendor: MoEngagePushNotificationVendor
        ) : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                source.collect(PermissionFilterCollector(collector, vendor = vendor))
            }

            private inner class PermissionFilterCollector(
                private val collector: FlowCollector<Boolean>,
                private val vendor: MoEngagePushNotificationVendor
            ) : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    if (vendor.canUseMoEngage()) {
                        collector.emit(value)
                    }
                }
            }
        }
    }

    companion object

}
