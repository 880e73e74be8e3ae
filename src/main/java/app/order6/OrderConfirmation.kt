/*
 * Models an order confirmation result: either NoState, which compares equal to any NoState with a
 * fixed hash, or a message paired with its order CRN.
 */
package app.order6

sealed class OrderConfirmation {
  object NoState : OrderConfirmation() {
    override fun equals(other: Any?): Boolean {
      return this === other || other is NoState
    }

    override fun hashCode(): Int {
      return 15477790
    }

    override fun toString(): String {
      return "No"
    }
  }

  class OrderMessage(val message: String, val orderCrn: String) : OrderConfirmation()
}
