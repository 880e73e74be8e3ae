/*
 * Holds the error screen's texts plus flags that enable the retry button and show the dismiss
 * button.
 */
package app.errorscreen

data class RetryVM(val title: String,
                   val subtitle: String,
                   val retryLabel: String,
                   val enableRetryBtn: Boolean,
                   val dismissButton: Boolean)
