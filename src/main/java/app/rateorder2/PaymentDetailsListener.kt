package app.rateorder2

import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.cashpayment.BackPressListener
import app.cashpayment.MimeTroParams

/**
 * Suspending attach and detach pairs for the bill details and cash payment confirmation screens.
 */
interface PaymentDetailsListener {
    suspend fun attachBillDetails(params: BillDetailsParams, listener: PorterGoldCallbacks)

    suspend fun detachBillDetails()

    suspend fun attachMimeTro(params: MimeTroParams, listener: BackPressListener)

    suspend fun detachMimeTro()
}
