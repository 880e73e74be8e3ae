/*
 * Holds language-selection state. It starts with four fixed countries, no languages and no
 * selections. A caller then fills in the language list and the initial picks, and later calls
 * replace one selection at a time. Every change goes through updateState as a copy of the current
 * state, so any field that is not named keeps its value.
 */
package languageselection

import app.environment3.generateUUID
import app.flow.StateViewModel
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.coroutines.CoroutineDispatcher

class LanguageSelectionViewModel(stateDispatcher: CoroutineDispatcher) :
  StateViewModel<BrivoZoState>(dispatcher = stateDispatcher) {

  // Built once per view model, so the country UUIDs stay stable
  override val initState: BrivoZoState = BrivoZoState(
      emptyList(), listOf(
          CountryInfo(generateUUID(), Country.IndiaCountry),
          CountryInfo(generateUUID(), Country.UaeCountry),
          CountryInfo(generateUUID(), Country.BangladeshCountry),
          CountryInfo(generateUUID(), Country.TurkiyeCountry)
      ), null, null
    )

  /**
   * Overwrites both selections, so a null argument clears that choice.
   */
  suspend fun updateInitialState(
    languageList: List<LanguageInfo>,
    country: CountryInfo?,
    language: LanguageInfo?
  ) = updateState { state: BrivoZoState ->
    state.copy(
        languageInfoList = languageList,
        selectedCountry = country,
        selectedLanguage = language
    )
  }

  suspend fun updateSelectedCountry(country: CountryInfo) =
    updateState { state ->
      state.copy(
          selectedCountry = country
      )
    }

  suspend fun updateSelectedLanguage(language: LanguageInfo) = updateState { state ->
    state.copy(selectedLanguage = language)
  }
}
