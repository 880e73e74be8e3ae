/*
 * Immutable set of help-screen texts, plus two flags for whether the order can be cancelled or
 * modified.
 */
package app.help

data class HelpDetailsVM(
    val orderHelpTitle: String,
    val contactUsTitle: String,
    val contactUsSubTitle: String,
    val cancelOrderTitle: String,
    val cancelOrderActionTxt: String,
    val cancelOrderSubtitle: String,
    val tncTitle: String,
    val isOrderCancellable: Boolean,
    val isOrderModifiable: Boolean,
    val modifyOrderTitle: String,
    val modifyOrderActionTxt: String,
)
