/*
 * Input for the remove-gold flow: a savings amount that may be null.
 */
package app.callbacks3

data class RemovePorterGoldParams(val porterGoldSavings: Double?) {
}
