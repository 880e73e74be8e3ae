/*
 * Refreshes order details from the interactor's service. On success it stores Live state and
 * records a screen view. On failure it stores Empty state and reports a crash.
 */
package ptl.orderdetails

import app.ui.res.CrashExceptionHandler
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.IxreLixRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix
import orderdetails.state.IxreLixState

private suspend fun IxreLixInteractor.refreshOrderDetails(request: IxreLixRequest): Result<IxreLix> {
  return runCatching { service.getOrderDetails(request) }
    .onSuccess {
      reducer.updateOrderDetailStatus(IxreLixState.Live(it))
      ixreLixAnalytics.recordScreenView()
    }
    .onFailure {
      reducer.updateOrderDetailStatus(IxreLixState.Empty)
      CrashExceptionHandler.invoke(Exception("Ptl order detail api failed"))
      // This throw escapes runCatching, so a failure reaches callers as an IllegalStateException
      // carrying only the cause's text, never as a failed Result.
      throw IllegalStateException(it.toString())
    }
}
