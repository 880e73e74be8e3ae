/*
 * Bundles the acknowledgement title, subtitle and button label strings for order modification.
 */
package app.ui.refresh

data class ModifyOrderParams(
    val modifyAckMessageTitle: String,
    val modifyAckMessageSubtitle: String,
    val modifyOrderBntLabel : String
)
