/*
 * Forwards rich-notification calls to a handler that is created by reflection when the object is
 * first accessed. If creating it throws anything, such as a missing class or a failed
 * instantiation, the handler stays null and each call falls back to a neutral result: an empty
 * list, a default c_2, false, or doing nothing. hasModule lets callers check which case applies
 * before relying on real template output.
 */
package Cb

import sdk.core.InstanceContext
import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.richnotification.internal.RichNotificationHandlerImpl

internal object RichNotificationManager {

    /**
     * Catching Throwable rather than Exception also covers class-loading errors such as
     * NoClassDefFoundError. That way a missing module only logs and leaves the handler null, so
     * initialising the object never fails.
     */
    private val b: RichNotificationHandler? = try {
        RichNotificationHandlerImpl::class.java.newInstance() as RichNotificationHandler
    } catch (e: Throwable) {
        logging.Logger2.print(3, message = { "PushBase_8.3.1_RichNotificationManager loadHandler() : RichNotification module not found." })
        null
    }

    internal fun getModuleInfo(): List<ModuleInfo> = b?.getModuleInfo() ?: listOf()

    internal fun buildTemplate(
        context: Context,
        metaData: yb.b_2,
        sdkInstance: InstanceContext
    ): yb.c_2 = b?.buildTemplate(context, metaData, sdkInstance) ?: yb.c_2()

    internal fun isTemplateSupported(
        context: Context,
        notificationPayload: Eb.c_2,
        sdkInstance: InstanceContext
    ): Boolean = b?.isTemplateSupported(context, notificationPayload, sdkInstance) ?: false

    internal fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: InstanceContext) {
        b?.onNotificationDismissed(context, payload, sdkInstance)
    }

    internal fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: InstanceContext) {
        b?.clearNotificationsAndCancelAlarms(context, sdkInstance)
    }

    internal fun onLogout(context: Context, sdkInstance: InstanceContext) {
        b?.onLogout(context, sdkInstance)
    }

    fun hasModule() = b != null
}
