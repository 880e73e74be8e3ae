/*
 * Either the single shared NoOrder.empty or an Order carrying its id.
 */
package order

sealed class OrderState {
    class NoOrder private constructor() : OrderState() {
        companion object {
            val empty = NoOrder()
        }
    }

    data class Order(val orderId: String) : OrderState()
}
