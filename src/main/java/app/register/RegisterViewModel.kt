/*
 * Holds the sign-up screen state for one registration and applies each user edit as a copy-based
 * update. initState builds the starting RegisterState from RegisterParams. Phone number, country
 * and config come from the params, form fields start empty, and WhatsApp consent starts on. Each
 * suspend method passes updateState a lambda that returns a copy of the old state with only its
 * own fields changed, so edits can arrive in any order.
 */
package app.register

import app.flow.StateViewModel
import app.beltetia.BelteTiaDM
import app.register.analytics.RegisterParams
import app.register.analytics.ValidationErrors
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.CoroutineDispatcher

internal class RegisterViewModel(
    private val registerParams: RegisterParams,
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<RegisterState>(stateDispatcher) {
    /**
     * This is a getter, so each read builds a new state from registerParams instead of caching
     * one.
     */
    override val initState: RegisterState
        get() {
            val validPhoneNumber = registerParams.validLoginDetails.validPhoneNumber
            val appConfig = registerParams.appConfig

            // Prepends an entry with id -1 that holds the config's signUpQuestion. For example,
            // two configured options give a three-item list with the question first.
            val otherOption = AppConfig.RequirementTypeOption(-1, registerParams.appConfig.signUpQuestion)
            val requirementOptions = listOf(otherOption) + registerParams.appConfig.requirementTypeOptions

            return RegisterState(
                mobile = validPhoneNumber,
                appConfig = appConfig,
                firstName = null,
                firstNameError = null,
                lastName = null,
                lastNameError = null,
                referredByCode = null,
                googleSSOEmail = null,
                email = null,
                emailError = null,
                requirementOptions = requirementOptions,
                selectedOptionIndex = null,
                selectedOptionError = null,
                haveReferralCodeClicked = false,
                whatsAppConsent = true,
                countryCode = registerParams.countryCode,
                selectedUUID = null,
                showError = false,
                frequencyOptions = registerParams.appConfig.frequencyInfo?.options?.map {
                    // Each frequency option becomes a BelteTiaDM with both trailing flags false. A
                    // missing frequencyInfo or options list gives an empty list.
                    BelteTiaDM(
                        it.id,
                        it.name,
                        it.description,
                        false,
                        false
                    )
                } ?: emptyList(),
            )
        }

    suspend fun firstNameChanged(firstName: String) = updateState {
        it.copy(firstName = firstName)
    }

    suspend fun lastNameChanged(lastName: String) = updateState {
        it.copy(lastName = lastName)
    }

    suspend fun emailChanged(email: String) = updateState {
        it.copy(email = email)
    }

    suspend fun selectedOptionIndexChanged(selectedItemIndex: Int) = updateState { oldState ->
        oldState.copy(selectedOptionIndex = selectedItemIndex)
    }

    suspend fun haveReferralCode(isClicked: Boolean) = updateState { state ->
        state.copy(haveReferralCodeClicked = isClicked)
    }

    suspend fun referredByCodeChanged(referredByCode: String) = updateState { oldState ->
        oldState.copy(referredByCode = referredByCode)
    }

    /**
     * The parameter is nullable, so passing null clears a Google sign-in email that was stored
     * earlier.
     */
    suspend fun updateGoogleSSOEmail(googleSSOEmail: String?) = updateState { oldState ->
        oldState.copy(googleSSOEmail = googleSSOEmail)
    }

    /**
     * Consent starts true in initState, so a call with false is how it gets turned off.
     */
    suspend fun updateWhatsAppConsent(whatsAppConsent: Boolean) = updateState { oldState ->
        oldState.copy(whatsAppConsent = whatsAppConsent)
    }

    /**
     * Each call overwrites all four error fields with the values from validationErrors. Earlier
     * errors are replaced, not merged.
     */
    suspend fun updateValidationErrors(validationErrors: ValidationErrors) = updateState { oldState ->
        oldState.copy(
            firstNameError = validationErrors.firstName,
            lastNameError = validationErrors.lastName,
            emailError = validationErrors.email,
            selectedOptionError = validationErrors.selectedOption
        )
    }
    /**
     * Only selectedUUID and showError are changed here. selectedOptionIndex and the other fields
     * keep their current values.
     */
    suspend fun updateBelteTiaData(selectedOption: Int?, selectedUUID: Int?, showError: Boolean) = updateState { oldState ->
        oldState.copy(selectedUUID = selectedUUID, showError = showError)
    }
}
