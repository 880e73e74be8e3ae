/*
 * Screen state holding only the status of the most recent order lookup.
 */
package helpsupport.faq

data class ValreRexState
    (
    val lastOrderState: OrderState
)
