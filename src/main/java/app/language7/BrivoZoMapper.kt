/*
 * Turns the language-selection params and state into the screen's view model. Countries are listed
 * only outside profile mode, and each is marked selected by matching its uuid against the state's
 * selected country. Languages are kept only for locales that have a display name, a colour and an
 * image. Title, subtitle and button text switch on the design-system flag or on whether country
 * selection is shown.
 */
package app.language7

import app.zenlano.BrivoZoParams
import app.country2.Country2
import app.ui.theme.AppColors
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Turkish
import app.flow.StringAwareBase
import languageselection.BrivoZoState

class BrivoZoMapper : StringAwareBase<BrivoZoParams, BrivoZoState, BrivoZoVM>() {

    override fun map(params: BrivoZoParams, state: BrivoZoState): BrivoZoVM {
        // In profile mode the country list is empty, which also hides country selection further
        // down.
        val countries = if (params.source == ProfileMode.PROFILE) {
            emptyList<CountryVM>()
        } else {
            val selectedCountryId = state.selectedCountry?.uuid
            state.countryInfoList.map { countryInfo ->
                CountryVM(
                    uuid = countryInfo.uuid,
                    name = countryInfo.country.name,
                    flag = when (countryInfo.country) {
                        // This when has no else branch, so any new Country type must be mapped
                        // here before the code compiles.
                        Country.IndiaCountry -> Country2.INDIA
                        Country.UaeCountry -> Country2.UAE
                        Country.BangladeshCountry -> Country2.BANGLADESH
                        Country.TurkiyeCountry -> Country2.TURKEY
                    },
                    isSelected = countryInfo.uuid == selectedCountryId
                )
            }
        }
        // Selection shows only for a logged-out source with at least one country. Any other
        // non-profile source still builds the list but hides it.
        val canShowCountrySelection = countries.isNotEmpty() && params.source == ProfileMode.LOGGED_OUT
        val title = if (params.isDesignSystemPowered) LanguageStrings.appLanguageChangeTitle.str() else LanguageStrings.brivoZoTitle.str()
        val subTitle = if (canShowCountrySelection) LanguageStrings.brivoZoSubtitle.str() else LanguageStrings.profileSubtitleText.str()
        val selectedLanguageId = state.selectedLanguage?.uuid
        // Each of the three whens below covers the same four locales. Any other locale yields null
        // and is dropped, so at most these four languages appear.
        val languages = state.languageInfoList.mapNotNull { language ->
            val languageValue = when (language.locale) {
                English -> "English"
                Bangla -> "\u09ac\u09be\u0982\u09b2\u09be"
                Turkish -> "T\u00fcrk\u00e7e"
                Hindi -> "\u0939\u093f\u0928\u094d\u0926\u0940"
                else -> null
            }
            val langColor = when (language.locale) {
                English -> AppColors.englishLangColor
                Bangla -> AppColors.banglaLangColor
                Turkish -> AppColors.turkishLangColor
                Hindi -> AppColors.hindiLangColor
                else -> null
            }
            // The return@mapNotNull drops just this language, not the whole mapping.
            langColor ?: return@mapNotNull null
            val langImg = when (language.locale) {
                English -> Language.English
                Bangla -> Language.Bangla
                Turkish -> Language.Turkish
                Hindi -> Language.Hindi
                else -> null
            }
            langImg ?: return@mapNotNull null
            languageValue ?: return@mapNotNull null

            LanguageVM(
                uuid = language.uuid,
                name = languageValue,
                isSelected = language.uuid == selectedLanguageId,
                bgColor = langColor,
                background = langImg
            )
        }
        val selectCountryText = if (canShowCountrySelection) LanguageStrings.countrySelectText.str() else null
        // firstOrNull gives null when nothing is selected, and indexOf(null) then gives -1. For
        // example, with [A, B] and B selected the index is 1. With no selection, or in profile
        // mode, it is -1.
        val selectedCountryIndex = countries.indexOf(countries.firstOrNull { it.isSelected })
        val continueButtonText = if (params.isDesignSystemPowered) LanguageStrings.saveButtonText.str() else LanguageStrings.continueButtonText.str()
        // Only the language choice gates the button; the country may stay unselected.
        val enableContinueBtn = state.selectedLanguage != null
        return BrivoZoVM(
            title,
            subTitle,
            languages,
            selectCountryText,
            canShowCountrySelection,
            continueButtonText,
            countries,
            selectedCountryIndex,
            enableContinueBtn
        )
    }
}
