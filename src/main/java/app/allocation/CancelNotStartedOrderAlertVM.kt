/*
 * Holds the title and two button labels for an alert.
 */
package app.allocation

data class CancelNotStartedOrderAlertVM(
    val title: String,
    val continueBtnLabel: String,
    val cancelBtnLabel: String
)
