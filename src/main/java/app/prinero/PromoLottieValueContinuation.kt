package app.prinero

import app.miberen.ErrorLogMessage
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** Log the promo animation error and pass it to the crash handler. */
suspend fun CoroutineScope.updatePromoLottieValue(exception: Exception) {
  // The error is logged under the MibeRenView tag before the crash handler receives it.
  logger().error(message = ErrorLogMessage(exception, 1), tag = "MibeRenView")
  CrashExceptionHandler.invoke(exception)
}
