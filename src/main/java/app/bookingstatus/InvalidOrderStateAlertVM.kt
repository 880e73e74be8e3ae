/*
 * Pairs a base info alert screen with InvalidOrderStateAlertVMMapper, so an OrderStateInfo is
 * shown as an alert built by that mapper.
 */
package app.bookingstatus

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo
import app.presentation.MappedInfoAlert
import app.presentation.ShowableScreen

internal class InvalidOrderStateAlertVM constructor(
  baseInfoAlert: ShowableScreen,
  invalidOrderStateAlertVMMapper: InvalidOrderStateAlertVMMapper
) : MappedInfoAlert<OrderStateInfo>(
  baseInfoAlert,
  invalidOrderStateAlertVMMapper
)
