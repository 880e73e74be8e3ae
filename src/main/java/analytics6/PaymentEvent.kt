/*
 * Names the typed payment events; each object sets only its event name, and all four inherit the
 * default product flow MUNEEMJI_FLOW.
 */
package analytics6

import analytics.event.ProductFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

sealed class PaymentEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = ProductFlow.MUNEEMJI_FLOW
) : ProductFlowEvent {

    data object PaymentVendorScreenViewed : PaymentEvent("payments_vendor_screen_viewed")

    data object VendorScreenPayNowClicked : PaymentEvent("vendorscreen_pay_now_clicked")

    data object PaymentSdkResultReceived : PaymentEvent("payments_sdk_result_received")

    data object PaymentAPIResultReceived : PaymentEvent("payments_api_result_received")
}
