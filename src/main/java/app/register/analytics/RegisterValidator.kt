/*
 * Checks the register form state before sign-up. validateInput runs every field check regardless
 * of earlier failures, then either builds SignUpData from the validated values or collects each
 * failing check's error into ValidationErrors, leaving passing fields null.
 * validateInputForNewFrequency applies the same name and email checks but ignores the selected
 * option and yields no data.
 */
package app.register.analytics

import `in`.porter.customerapp.shared.model.AppConfig
import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right
import app.forms.FormValidator
import app.loggedout.SignUpData
import app.model.EmailValidator
import app.register.RegisterState

class RegisterValidator(private val appConfig: AppConfig) {

    fun validateInput(state: RegisterState): Either<ValidationErrors, SignUpData> {
        val firstNameValidation = FormValidator.validateFormString(
            state.firstName,
        )
        val lastNameValidation = FormValidator.validateFormString(
            state.lastName
        )
        val emailValidation = EmailValidator.validateEmailAddress(
            email = state.email
        )
        val selectedOptionIndex = state.selectedOptionIndex
        // Since && binds tighter than ||, no option is needed when the active list is empty, the
        // active list being frequencyInfo.options if frequencyInfo is set and
        // requirementTypeOptions otherwise; that case yields Right(null).
        val selectedOptionValidation = if (appConfig.frequencyInfo == null && appConfig.requirementTypeOptions.isEmpty() ||
            appConfig.frequencyInfo != null && appConfig.frequencyInfo.options.isEmpty()
        ) {
            Either.right(null)
        } else if (selectedOptionIndex != null && selectedOptionIndex != 0) {
            // index 0 means nothing selected, so options are offset by one
            if (appConfig.frequencyInfo == null) {
                // For example, index 3 picks requirementTypeOptions[2]; indexes from 1 up to the
                // list size are expected.
                appConfig.requirementTypeOptions[selectedOptionIndex - 1].id.right()
            } else appConfig.frequencyInfo.options[selectedOptionIndex - 1].id.right()
        } else {
            // A null or zero index while options exist fails, and this bare Exception is what
            // ValidationErrors.selectedOption receives.
            Exception().left()
        }
        // for signupData
        val isEmailSameAsGoogleSignupEmail =
            state.googleSSOEmail == null || state.googleSSOEmail != state.email

        return if (firstNameValidation is Either.Right && lastNameValidation is Either.Right && emailValidation is Either.Right && selectedOptionValidation is Either.Right) {
            SignUpData(
                firstName = firstNameValidation.b,
                lastName = lastNameValidation.b,
                email = emailValidation.b,
                referredByCode = state.referredByCode,
                selectedOption = selectedOptionValidation.b,
                whatsAppConsent = state.whatsAppConsent,
                isGoogleSSOSignUp = isEmailSameAsGoogleSignupEmail.not()
            ).right()
        } else {
            ValidationErrors(
                firstName = (firstNameValidation as? Either.Left)?.a,
                lastName = (lastNameValidation as? Either.Left)?.a,
                email = (emailValidation as? Either.Left)?.a,
                selectedOption = (selectedOptionValidation as? Either.Left)?.a
            ).left()
        }
    }

    fun validateInputForNewFrequency(state: RegisterState):
            Either<ValidationErrors, Unit> {
        val firstNameValidation = FormValidator.validateFormString(
            state.firstName,
        )
        val lastNameValidation = FormValidator.validateFormString(
            state.lastName
        )
        val emailValidation = EmailValidator.validateEmailAddress(
            email = state.email
        )
        return if (firstNameValidation is Either.Right && lastNameValidation is Either.Right && emailValidation is Either.Right) {
            Unit.right()
        } else {
            // selectedOption is always null here because the option is not checked.
            ValidationErrors(
                firstName = (firstNameValidation as? Either.Left)?.a,
                lastName = (lastNameValidation as? Either.Left)?.a,
                email = (emailValidation as? Either.Left)?.a,
                selectedOption = null
            ).left()
        }
    }
}
