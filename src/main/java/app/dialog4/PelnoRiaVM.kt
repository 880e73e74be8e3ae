/*
 * Holds the note dialog's display data and the two languages its animation supports.
 */
package app.dialog4

data class PelnoRiaVM(
    val actionButtonsEnabled: Boolean,
    val noteTxt: String,
    val noteMsgTxt: String,
    val addTxt: String,
    val cancelTxt: String,
    val animationLocale: AppLanguage
) {
    enum class AppLanguage {
        English,
        Hindi
    }
}
