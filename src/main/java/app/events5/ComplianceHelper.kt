/*
 * Switches the SDK between enabled and disabled and handles the compliance work around that
 * switch. enableSdk and disableSdk each read the stored SdkStatus first and return early when the
 * status would not change. Otherwise they pass the new status to updateFeatureStatus2. That method
 * either queues the work on the task handler, or stores the status and then tells the
 * authorization handler. Disabling also queues a data clear. updateSdkState passes callAsync
 * false, so the repository work runs on its caller's thread; errors in enable and disable are
 * caught and logged at level 1.
 */
package app.events5

import android.content.Context
import androidx.annotation.WorkerThread
import com.google.firebase.crashlytics.internal.common.f_2
import com.moengage.core.config.a_2
import dispatch.EnableAdIdRunnable
import geofence.GeoManager
import model.EnabledState
import org.openjdk.renmeto.javac.util.Analytics2
import sdk.ComplianceType
import sdk.core.InstanceContext
import sdk.core.SdkStatus

internal class ComplianceHelper(private val sdkInstance: InstanceContext) {

    @WorkerThread
    fun updateSdkState(context: Context, sdkState: EnabledState) {
        sdkInstance.logger.log { "${tag()} updateSdkState(): $sdkState" }

        // Only ENABLED and DISABLED act; any other state is ignored.
        when (sdkState) {
            EnabledState.ENABLED -> {
                enableSdk(context, false)
            }
            EnabledState.DISABLED -> {
                disableSdk(context, false)
            }
            else -> {
            }
        }
    }

    fun updateFeatureStatus2(context: Context, status: SdkStatus, callAsync: Boolean) {
        sdkInstance.logger.log { "${tag()} updateFeatureStatus(): $status, $callAsync" }

        // The async path only queues the work and returns, so nothing is stored on this thread.
        if (callAsync) {
            sdkInstance.taskHandler.submitRunnable(f_2(this, 16, context, status))
            return
        }

        // The status is persisted first, then the authorization handler is told of the change.
        InstanceProvider.getRepositoryForInstance(context, sdkInstance).storeSdkStatus(status)

        InstanceProvider.getAuthorizationHandlerInstance(context, sdkInstance).onSdkStateChanged(status)
    }

    fun enableSdk(context: Context, callAsync: Boolean) {
        try {
            sdkInstance.logger.log { "${tag()} enableSdk(): isAsyncOperation: $callAsync" }

            val currentSdkState = InstanceProvider.getRepositoryForInstance(context, sdkInstance).getSdkStatus()

            // A repeat enable stops here, so onSdkEnabled runs only on a change from disabled to
            // enabled.
            if (currentSdkState.isEnabled) {
                sdkInstance.logger.log { "${tag()} enableSdk(): SDK Already Enabled" }
                return
            }

            InstanceProvider.getAnalyticsHandlerForInstance(context, sdkInstance).onSdkEnabled()

            updateFeatureStatus2(context, SdkStatus(true), callAsync)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "${tag()} enableSdk() : " }
        }
    }

    fun disableSdk(context: Context, callAsync: Boolean) {
        try {
            sdkInstance.logger.log { "${tag()} disableSdk(): isAsyncOperation: $callAsync" }

            val currentSdkState = InstanceProvider.getRepositoryForInstance(context, sdkInstance).getSdkStatus()

            if (!currentSdkState.isEnabled) {
                sdkInstance.logger.log { "${tag()} disableSdk(): SDK Already Disabled" }
                return
            }

            // The status is switched off before the clear; the clear is handed to the task handler
            // rather than run here.
            updateFeatureStatus2(
                context,
                SdkStatus(false),
                callAsync
            )
            clearData(context, ComplianceType.OTHER)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "${tag()} disableSdk() : " }
        }
    }

    /**
     * Queues the clear with the given ComplianceType unchanged; failures are reported through the
     * log classes below.
     */
    fun clearData(context: Context, complianceType: ComplianceType) {
        sdkInstance.taskHandler.submitRunnable(f_2(this, 15, context, complianceType))
    }

    fun updateInstanceConfig(context: Context) {
        sdkInstance.logger.log { "${tag()} updateInstanceConfig() : " }
        GeoManager.stopGeofenceMonitoring(context, sdkInstance)
        // Rebuilds the opt-out config, keeping the carrier flag and the opt-out activities, with
        // the middle argument fixed to false.
        sdkInstance.initConfig.trackingOptOut = a_2(
            sdkInstance.initConfig.trackingOptOut.isCarrierTrackingEnabled,
            false,
            sdkInstance.initConfig.trackingOptOut.optOutActivities
        )

        disableAndroidIdTracking(context)
    }

    fun enableAdIdTracking(context: Context) {
        sdkInstance.taskHandler.submitRunnable(EnableAdIdRunnable(6, context, this))
    }

    /**
     * Like enableAdIdTracking, this only submits a runnable to the task handler and returns.
     */
    fun disableAndroidIdTracking(context: Context) {
        sdkInstance.taskHandler.submitRunnable(Analytics2(6, context, this))
    }

    private fun tag() = "Core_ComplianceHelper"

    /**
     * Builds log text lazily for clearData failures; ClearDataErrorLog below yields the same
     * string.
     */
    class ClearDataExceptionLog(private val complianceHelper: ComplianceHelper) :
        Function0<String> {
        override fun invoke(): String {
            return "${complianceHelper.tag()} clearData() : "
        }
    }

    class ClearDataErrorLog(private val complianceHelper: ComplianceHelper) : Function0<String> {
        override fun invoke(): String {
            return "${complianceHelper.tag()} clearData() : "
        }
    }
}
