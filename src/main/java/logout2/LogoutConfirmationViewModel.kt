/*
 * An immutable data class holding the prompt's four strings: title, subtitle and two button
 * labels.
 */
package logout2

import androidx.compose.runtime.Immutable

@Immutable
data class LogoutConfirmationViewModel(
    val title: String,
    val subtitle: String,
    val cancelButtonText: String,
    val confirmButtonText: String,
)
