/*
 * Screen state: available languages and countries, plus the current selections.
 */
package languageselection

data class BrivoZoState(
  val languageInfoList: List<LanguageInfo>,
  val countryInfoList: List<CountryInfo>,
  val selectedLanguage: LanguageInfo?,
  val selectedCountry: CountryInfo?
)
