/*
 * Carries the EditBlockingReason that ZaldaNiaFactory passes to the interactor.
 */
package app.zaldania

public data class ZaldaNiaParams(
  val type: EditBlockingReason
)
