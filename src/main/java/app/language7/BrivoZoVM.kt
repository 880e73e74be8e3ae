/*
 * Holds the fields the language-selection screen renders. BrivoZoMapper fills it, with
 * selectedCountryIndex set to -1 when no country is selected.
 */
package app.language7

import androidx.compose.runtime.Immutable

@Immutable
data class BrivoZoVM(
    val title: String,
    val subTitle: String,
    val languages: List<LanguageVM>,
    val selectCountryText: String?,
    val canShowCountrySelection: Boolean,
    val continueButtonText: String,
    val countries: List<CountryVM>,
    val selectedCountryIndex: Int,
    val enableContinueBtn: Boolean
)
