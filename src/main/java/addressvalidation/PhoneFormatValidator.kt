/*
 * Checks that non-blank input matches PhoneRegex.PHONE_REGEX and fails with an OperationsError
 * otherwise.
 */
package addressvalidation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import regex.PhoneRegex
import app.common2.ResourceProvider

/**
 * Validator ensuring a correct phone number format entered
 */
class PhoneFormatValidator(
    resourceProvider: ResourceProvider
) : FieldValidator(resourceProvider) {
    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> =
        when {
            // Blank input passes, so an empty optional phone is accepted; a blank required one is
            // already stopped by RequiredFieldValidator.
            request.inputValue.isBlank() -> ValidationResult.Success(Unit)
            // String.matches requires the whole input to match the regex, not just a substring.
            !request.inputValue.matches(PhoneRegex.PHONE_REGEX) -> ValidationResult.Failure(
                OperationsError.InvalidFormatEmailError(
                    resourceProvider = resourceProvider
                )
            )

            else -> ValidationResult.Success(Unit)
        }
}
