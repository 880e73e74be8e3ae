/*
 * Bundles the params and edit listener that TelreTroFactory passes to the interactor.
 */
package app.amount

data class TelreTroDependency(
  val params: TelreTroParams,
  val listener: AmountEditListener,
)
