/*
 * State of the loose-quantity option: its label and whether it is checked.
 */
package app.goods.alert

data class TellaRenLooseVM(
    val title: String,
    val checked: Boolean
)
