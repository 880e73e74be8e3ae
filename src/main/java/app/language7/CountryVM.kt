/*
 * Holds one country row, with a flag and a selection mark.
 */
package app.language7

import androidx.compose.runtime.Immutable
import app.country2.Country2

@Immutable
data class CountryVM(
    val uuid: String,
    val name: String,
    val flag: Country2,
    val isSelected: Boolean
)
