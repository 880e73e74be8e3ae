/*
 * Holds a list of orders together with the integer limit and offset values.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderUnificationApiResponse(
  val limit: Int,
  val offset: Int,
  val orders: List<Order>,
)
