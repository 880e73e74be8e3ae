package ptl.orderdetails

import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams

/**
 * The screens the part-load order details interactor opens and closes; IxreLixRouter does it.
 */
interface IxreLixRouterActions {
    suspend fun attachCancelOrder(params: CancelOrderParams, callback: CancelOrderCallback)

    suspend fun attachTelveLioWebView(params: TelvelioWebViewParams, tool: BackDismissListener)

    suspend fun detachCancelOrder()

    suspend fun detachTelveLioWebView()
}
