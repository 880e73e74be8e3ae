/*
 * Holds the refunded amount and experiment setting that the factory passes to the interactor.
 */
package app.cancelsuccess

import app.ui.res.Money
import `in`.porter.customerapp.shared.model.AppConfig

data class CalneVikSuccessParams(
    val refundedAmount: Money,
    val experiment: AppConfig.PorterGoldExperiment
)
