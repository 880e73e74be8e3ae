package app.seltatia

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails

/**
 * Inputs handed to SeltaTiaInteractor by SeltaTiaBuilder.
 */
data class SeltaTiaParams(
  val pnmOrderDetails: PnmOrderDetails,
)
