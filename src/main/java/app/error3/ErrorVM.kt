/*
 * Pairs an error message with the label for its retry button.
 */
package app.error3

data class ErrorVM(
    val message: String,
    val retryBtnText: String
)
