/*
 * Holds and updates the check-exists screen state on the given dispatcher through the
 * StateViewModel base. The state starts from a fixed initial value. Each update method replaces
 * one field by copying the current state inside updateState and returns whatever that call
 * returns, so all other fields stay as they were.
 */
package checkexists

import `in`.porter.kmputils.commons.country.domain.entities.CountryCode
import kotlinx.coroutines.CoroutineDispatcher
import app.phone.PhoneValidationResult
import app.environment3.generateUUID
import app.flow.StateViewModel

class CheckExistsViewModel(
    stateDispatcher: CoroutineDispatcher,
    countryCode: CountryCode,
): StateViewModel<CheckExistsState>(
    dispatcher = stateDispatcher
) {

    /**
     * The state starts with no number and no error, consent already true and the consent text
     * hidden. The selected code comes from the constructor and need not be one of the four listed
     * entries, each of which gets its id from generateUUID when this value is built.
     */
    override val initState: CheckExistsState = CheckExistsState(
            phoneNumber = null,
            consentGiven = true,
            phoneError = null,
            selectedCountryCode = countryCode,
            countryCodeInfoList = listOf(
                CheckExistsState.CountryCodeInfo(generateUUID(), CountryCode.IndiaCountryCode),
                CheckExistsState.CountryCodeInfo(generateUUID(), CountryCode.UaeCountryCode),
                CheckExistsState.CountryCodeInfo(generateUUID(), CountryCode.BangladeshCountryCode),
                CheckExistsState.CountryCodeInfo(generateUUID(), CountryCode.TurkiyeCountryCode),
            ),
            showConsentText = false
        )

    suspend fun updateConsentTextFlag(showConsentText: Boolean): CheckExistsState {
        return updateState { it.copy(showConsentText = showConsentText) }
    }

    suspend fun updatePhoneNumber(phoneNumber: String): CheckExistsState {
        return updateState { it.copy(phoneNumber = phoneNumber) }
    }

    suspend fun updatePhoneNumberError(error: PhoneValidationResult): CheckExistsState {
        return updateState { it.copy(phoneError = error) }
    }

}
