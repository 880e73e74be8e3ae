/*
 * Holds one language option with its display name, colour, image and selection state.
 */
package app.language7

import androidx.compose.runtime.Immutable
import `in`.porter.kmputils.commons.ui.colors.Color

@Immutable
data class LanguageVM(
    val uuid: String,
    val name: String,
    val isSelected: Boolean,
    val bgColor: Color,
    val background: Language
)
