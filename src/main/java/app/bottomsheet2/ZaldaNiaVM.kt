/*
 * Holds the three resolved sheet texts that ZaldaNiaMapper produces.
 */
package app.bottomsheet2

data class ZaldaNiaVM(
    val actionSheetTitle: String,
    val actionSheetDescription: String,
    val primaryButtonTxt: String
)
