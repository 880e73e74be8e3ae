/*
 * Display-ready data for one order card: formatted time and amount strings, the raw status and
 * service type, the route layout and its status text.
 */
package app.helpsupport2

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderStatus
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.VasType

data class OrderVM(
    val iconUrl: String?,
    val vehicleName: String?,
    val orderDateTime: String?,
    val vasType: VasType?,
    val isBusinessCustomer: Boolean,
    val totalAmount: String?,
    val orderStatus: OrderStatus,
    val tripAddressVM: TripAddressVM,
    val statusTxt: String,
    val reportIssueTxt: String
)
