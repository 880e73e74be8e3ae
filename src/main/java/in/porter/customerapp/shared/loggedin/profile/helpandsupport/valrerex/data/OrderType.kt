/*
 * Lists the order kinds, which kotlinx.serialization encodes and decodes by their exact constant
 * names.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
  OnDemand,
  Rental,
  PNM,
  Courier,
  RalvaTix,
  VehiclePlusLabour,
  BusinessCustomer
}
