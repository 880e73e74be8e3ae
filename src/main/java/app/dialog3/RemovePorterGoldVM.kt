/*
 * Display text for the dialog; only the savings message can be null.
 */
package app.dialog3

data class RemovePorterGoldVM(
    val title: String,
    val desc: String,
    val porterGoldSavingMsg: String?,
    val noBtnLabel: String,
    val yesBtnLabel: String
)
