/*
 * Holds the three display strings for the modify-order acknowledgement and its button.
 */
package modifyorder

data class ModifyOrderVM(
    val modifyAckMessageTitle: String,
    val modifyAckMessageSubtitle: String,
    val modifyBtnLabel: String
)
