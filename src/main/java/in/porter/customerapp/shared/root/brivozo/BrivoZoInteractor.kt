/*
 * Drives a country and language picker screen. Once active, it starts separate coroutines that log
 * screen analytics, seed the state and collect each user event from the presenter's flows.
 * Handlers read the current state through currState and write changes through the reducer,
 * matching the uuid the view emits against the stored lists. Picking a new country saves it and
 * relaunches the app. Tapping continue refreshes app strings when the locale differs from the
 * saved one, and only then tells the listener which language was chosen.
 */
package `in`.porter.customerapp.shared.root.brivozo

import app.language4.LocaleSettings
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.zenlano.toType
import appstrings.repo.AppStringRepo
import app.strings.events.AppStringsSyncRecorder
import app.onboarding.StartDestination
import app.country3.CountryUpdater
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.language.analytics.LanguageAnalyticsTracker
import languageselection.BrivoZoState
import languageselection.CountryInfo
import languageselection.LanguageInfo
import languageselection.LanguageSelectionViewModel as LanguageSelectionReducer
import app.language7.BrivoZoMapper
import app.language7.BrivoZoVM
import app.language7.LanguageSelectionViewModel
import app.language7.ProfileMode
import localization2.toShortString
import util.callback.VoidAction
import landania.ViewModelDispatchers
import app.language5.GetSupportedLanguages
import app.ui.controls.UiController
import app.environment3.generateUUID

class BrivoZoInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: BrivoZoParams,
    private val reducer: LanguageSelectionReducer,
    vmMapper: BrivoZoMapper,
    private val presenter: LanguageSelectionViewModel,
    private val listener: LocaleSelectionListener,
    private val appLanguageRepo: LocaleSettings,
    private val getSupportedLanguages: GetSupportedLanguages,
    private val mutableCountryRepo: CountryUpdater,
    private val relaunchApp: VoidAction,
    private val analytics: LanguageAnalyticsTracker,
    internal val appStringsRepo: AppStringRepo,
    private val uiUtility: UiController,
    private val appStringsAnalytics: AppStringsSyncRecorder,
) : BaseStateVMInteractor<BrivoZoParams, BrivoZoState, BrivoZoVM>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params,
    ) {
    /**
     * Each handler runs in its own coroutine, so the endless event collectors do not block one
     * another or the initial-state load. An event whose uuid is not yet in currState simply finds
     * no match and is ignored.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            analytics.trackScreenLoaded(params.source)
        }

        launch {
            analytics.trackContinueViewed(params.source.toType())
        }

        launch {
            InitialStateHandler().invoke()
        }

        launch {
            CountrySelectionHandler().invoke()
        }

        launch {
            LanguageSelectionHandler().invoke()
        }

        launch {
            ContinueButtonClickHandler().invoke()
        }

        launch {
            CloseButtonClickHandler().invoke()
        }
    }

    inner class InitialStateHandler {
        suspend operator fun invoke() {
            // Every call wraps each supported locale in a fresh generated uuid, so these ids only
            // mean something within the state built here; the view must echo them back to select a
            // language.
            val languages = getSupportedLanguages.invoke()
            val language =
                languages
                    .map {
                        LanguageInfo(
                            uuid = generateUUID(),
                            locale = it,
                        )
                    }

            // The country list is taken from the existing state, not loaded here; if the stored
            // country is not in that list, the initial country is null.
            val country =
                currState.countryInfoList
                    .find { it.country == mutableCountryRepo.country }

            val currentLocale = appLanguageRepo.value
            // Stays null when the saved locale is not among the supported languages, which leaves
            // no language preselected.
            val selectedLanguage =
                language
                    .find { it.locale == currentLocale }

            reducer.updateInitialState(
                languageList = language,
                country = country,
                language = selectedLanguage,
            )
        }
    }

    inner class CountrySelectionHandler {
        suspend operator fun invoke() {
            presenter.didSelectCountry().distinctUntilChanged().collectSafeForeground { uuid ->
                if (uuid == currState.selectedCountry?.uuid) return@collectSafeForeground
                val country =
                    currState.countryInfoList
                        .find { it.uuid == uuid } ?: return@collectSafeForeground

                reducer.updateSelectedCountry(country)

                // The state is updated and the country persisted before the relaunch, so the
                // restarted app starts with the new country.
                mutableCountryRepo.updateCountry(country.country)

                relaunchApp()
            }
        }
    }

    inner class LanguageSelectionHandler {
        suspend operator fun invoke() {
            // Unlike countries, there is no check against the current selection;
            // distinctUntilChanged only drops consecutive repeats of the same uuid.
            presenter.didSelectLanguage().distinctUntilChanged().collectSafeForeground { uuid ->
                val language =
                    currState.languageInfoList
                        .find { it.uuid == uuid } ?: return@collectSafeForeground

                reducer.updateSelectedLanguage(language)
            }
        }
    }

    inner class ContinueButtonClickHandler {
        suspend operator fun invoke() {
            presenter.didTapContinue().collectSafeForeground {
                // Continue does nothing until some language is selected.
                val locale = currState.selectedLanguage?.locale ?: return@collectSafeForeground
                val languageCode = locale.toShortString()

                trackContinueTap(languageCode = languageCode, source = params.source)
                // The string refresh is awaited before the listener is notified, so the new
                // locale's strings are already loaded when the selection is handed on.
                maybeRefreshAppStrings(locale)
                listener.onLanguageSelected(locale)
            }
        }

        // Strings are only fetched again when the chosen locale differs from the current one.
        private suspend fun maybeRefreshAppStrings(locale: Locale) {
            if (appLanguageRepo.value != locale) {
                appStringsAnalytics.recordAppStringsSyncStart(
                    StartDestination.APP_LANGUAGE_SELECTION,
                    locale,
                )

                // The loader stays visible for the whole refresh, and the finished event is
                // recorded only after the refresh returns.
                uiUtility.withLoader {
                    appStringsRepo.refresh(locale)
                }

                appStringsAnalytics.recordAppStringsSyncFinished(
                    StartDestination.APP_LANGUAGE_SELECTION,
                    locale,
                )
            }
        }

        private fun trackContinueTap(
            languageCode: String,
            source: ProfileMode,
        ) {
            // The three events are launched without waiting, so analytics calls never delay the
            // string refresh or the listener callback.
            launch { analytics.recordContinueTap(languageCode, source) }

            launch { analytics.recordUserSelectedPreferredLanguage(languageCode) }

            launch { analytics.trackContinueClicked(languageCode) }
        }
    }

    inner class CloseButtonClickHandler {
        suspend operator fun invoke() {
            // Closing bypasses the selection state entirely and changes no saved settings.
            presenter.didTapClose().collectSafeForeground {
                listener.onCloseButtonClicked()
            }
        }
    }
}
