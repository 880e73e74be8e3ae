/*
 * Holds the screen's view model; errorTxt is null when no error is shown.
 */
package app.pelritix

data class ZalviRiaVM(
    val title: String,
    val options: List<ZalviRiaOptionVM>,
    val registerButtonTxt: String,
    val errorTxt: String?,
    val showRegisterEnabled: Boolean
)
