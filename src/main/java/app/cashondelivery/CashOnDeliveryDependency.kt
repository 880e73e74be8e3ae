/*
 * Bundles cash-on-delivery params with the listener passed to the interactor.
 */
package app.cashondelivery

data class CashOnDeliveryDependency(
    val params: CashOnDeliveryParams,
    val listener: CodVasListener
)
