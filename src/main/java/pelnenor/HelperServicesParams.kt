/*
 * Carries the labour option, the vehicle's trip fare, two flags and two nullable values (a deep
 * link and the assist-flow query parameters) into the helper-services flow.
 */
package pelnenor

import app.booking.options.ValueAddedServices.LabourVas
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams

data class HelperServicesParams(
    val labourVas: LabourVas,
    val tripFareForVehicle: Double,
    val askConsent: Boolean,
    val isPnmLabourEnabled: Boolean,
    val pnmLabourFlowDeepLink: String?,
    val porterAssistFlowQueryParams: PorterAssistFlowQueryParams?
)
