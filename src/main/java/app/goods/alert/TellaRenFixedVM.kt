/*
 * State of the fixed-quantity option: whether it is checked and its error text, if any.
 */
package app.goods.alert

data class TellaRenFixedVM(
    val checked: Boolean,
    val error: String?
)
