/*
 * Attaches the Gstin bottom sheet for valteVia unless the interactor's gstDetailAttached flag is
 * already set, in which case it only logs an info message.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import app.navigation2.AppDestination
import kotlinx.coroutines.CoroutineScope
import app.logger2.logger

suspend fun attachValteVia(scope: CoroutineScope, interactor: LoggedInInteractor, valteVia: AppDestination) {
    if (!interactor.gstDetailAttached) {
        interactor.handleAttachingGstBottomSheet(valteVia)
    } else {
        scope.logger().info(message = { "Gstin BottomSheet already attached: $valteVia" }, tag = "LoggedInInteractor")
    }
}
