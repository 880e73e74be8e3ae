/*
 * A closed set of three singleton alert styles, marked immutable for Compose.
 */
package logout2

import androidx.compose.runtime.Immutable

@Immutable
sealed class LogoutAlertStyle {
    object Compact : LogoutAlertStyle()

    object Regular : LogoutAlertStyle()

    object Wide : LogoutAlertStyle()
}
