/*
 * Builds a render-ready CheckExistsVM for a phone-number login screen, resolving every label
 * through the base class's string helpers. map reads the state to turn each country entry into a
 * spinner row and find the selected row's index. It also swaps any phone error for one fixed
 * message and assembles the consent sentence with spans for its two linked phrases. The three
 * small getters expose further strings needed outside map.
 */
package app.login3

import app.country2.Country2
import app.flow.StringAwareBase
import app.loggedout.checkexists.CheckExistsParams
import app.loggedout.checkexists.LoginStrings
import app.text.span.TextSpan
import checkexists.CheckExistsState
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode

class CheckExistsMapper : StringAwareBase<CheckExistsParams, CheckExistsState, CheckExistsVM>() {

    /**
     * The whole model is rebuilt on each call; the mapper keeps nothing between calls.
     */
    override fun map(params: CheckExistsParams, state: CheckExistsState): CheckExistsVM {
        val title = LoginStrings.title.str()
        val subTitle = LoginStrings.subTitle.str()
        // Rows keep the order of state.countryCodeInfoList. selectedPosition is the index of the
        // first entry whose code equals state.selectedCountryCode, or -1 when none matches or the
        // list is empty; e.g. entries India and UAE with UAE selected give 1.
        val countrySpinnerVM = CheckExistsVM.CountrySpinnerVM(
            spinnerTitle = LoginStrings.spinnerTitle.str(),
            countryList = state.countryCodeInfoList.map { countryCodeInfo ->
                when (countryCodeInfo.countryCode) {
                    // These branches have no else, so the when compiles only while it covers every
                    // CountryCode case; a new country code needs its own branch with its telephone
                    // code, localized name and flag.
                    CountryCode.IndiaCountryCode -> CheckExistsVM.CountryVM(
                        uuid = countryCodeInfo.uuid,
                        countryCode = CountryCode.IndiaCountryCode.telephoneCode,
                        countryName = LoginStrings.india.str(),
                        flag = Country2.INDIA,
                    )

                    CountryCode.UaeCountryCode -> CheckExistsVM.CountryVM(
                        uuid = countryCodeInfo.uuid,
                        countryCode = CountryCode.UaeCountryCode.telephoneCode,
                        countryName = LoginStrings.uae.str(),
                        flag = Country2.UAE,
                    )

                    CountryCode.BangladeshCountryCode -> CheckExistsVM.CountryVM(
                        uuid = countryCodeInfo.uuid,
                        countryCode = CountryCode.BangladeshCountryCode.telephoneCode,
                        countryName = LoginStrings.bangladesh.str(),
                        flag = Country2.BANGLADESH,
                    )

                    CountryCode.TurkiyeCountryCode -> CheckExistsVM.CountryVM(
                        uuid = countryCodeInfo.uuid,
                        countryCode = CountryCode.TurkiyeCountryCode.telephoneCode,
                        countryName = LoginStrings.turkey.str(),
                        flag = Country2.TURKEY,
                    )
                }
            },
            selectedPosition = state.countryCodeInfoList.indexOfFirst { it.countryCode == state.selectedCountryCode },
        )
        // Any non-null phoneError becomes the same mobileInvalidError message whatever it holds;
        // null means no error is shown.
        val phoneNumberError = state.phoneError?.let { stringProvider.getString(LoginStrings.mobileInvalidError) }
        val termsOfService = LoginStrings.termsOfService.str()
        val privacyPolicy = LoginStrings.privacyPolicy.str()
        // Joined with single spaces in this order: agreeTo, termsOfService, andStr, privacyPolicy.
        val consentText = listOf(
            LoginStrings.agreeTo.str(),
            termsOfService,
            LoginStrings.andStr.str(),
            privacyPolicy,
        ).joinToString(" ")
        // Both spans are looked up in the joined sentence with the exact termsOfService and
        // privacyPolicy values used to build it.
        val consentTextVM = CheckExistsVM.ConsentTextVM(
            consentText = consentText,
            tosSpanTextVM = TextSpan.getSpan(consentText, termsOfService),
            privacyPolicySpanTextVM = TextSpan.getSpan(consentText, privacyPolicy),
            showConsentText = state.showConsentText,
        )
        val mobileNumberFieldHint = LoginStrings.mobileNumberFieldHint.str()
        val loginBtnText = LoginStrings.loginBtnText.str()
        return CheckExistsVM(
            title = title,
            subTitle = subTitle,
            countrySpinnerVM = countrySpinnerVM,
            phoneNumberError = phoneNumberError,
            consentTextVM = consentTextVM,
            mobileNumberFieldHint = mobileNumberFieldHint,
            loginBtnText = loginBtnText,
        )
    }

    /**
     * These strings are used outside map, for the failure message and the privacy policy and terms
     * of service titles.
     */
    fun getTruecallerFailureMsg() = LoginStrings.truecallerFailureMessage.str()

    fun privacyPolicyTitle() = LoginStrings.privacyPolicyTitle.str()

    fun termsOfServiceTitle() = LoginStrings.termsOfServiceTitle.str()
}
