/*
 * Bundles the inputs handed to the labour interactor: streams of per-vehicle service and
 * porter-assist state keyed by vehicle id, order info, subscription status and selected vehicle
 * position, plus the porter-assist deep link and its optional query parameters.
 */
package app.labour

import app.booking.options.PorterAssistState
import app.booking.options.VasState
import app.insets.ViewState2
import app.labour.order.LabourOrderInfo
import kotlinx.coroutines.flow.Flow
import app.subscription.ApiSubscriptionStatus
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams

data class LabourParams(
    val vehicleIdToServicesMapStream: Flow<Map<Int, List<VasState>>>,
    val orderInfoStream: Flow<LabourOrderInfo>,
    val statusStream: Flow<ApiSubscriptionStatus>,
    val selectedVehiclePositionStream: Flow<ViewState2>,
    val vehicleIdToPorterAssistMapStream: Flow<Map<Int, PorterAssistState>>,
    val porterAssistFlowDeepLink: String,
    val porterAssistFlowQueryParams: PorterAssistFlowQueryParams?
)
