/*
 * Turns a customer's name, mobile number and order state into a TelvelioRequestData payload.
 */
package telvelio

import `in`.porter.customerapp.shared.loggedin.senseforthwebview.data.models.TelvelioRequestData
import order.OrderState

class TelvelioRequestDataMapper {
  fun map(
    name: String?,
    customerMobileNumber: String,
    telvelioData: OrderState
  ): TelvelioRequestData {
    // NoOrder maps to the profile context; an Order carries its orderId into the order context.
    val context =
      when (telvelioData) {
        is OrderState.NoOrder -> TelvelioRequestData.Context.Profile
        is OrderState.Order -> TelvelioRequestData.Context.Order(telvelioData.orderId)
      }

    return TelvelioRequestData(
      context,
      TelvelioRequestData.UserDetails(name, customerMobileNumber)
    )
  }
}
