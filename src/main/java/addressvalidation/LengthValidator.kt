/*
 * Checks non-blank input against the optional maximum and minimum carried in the request and
 * returns the first bound it breaks.
 */
package addressvalidation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import app.common2.ResourceProvider

/**
 * Validator ensuring the correct length of the input
 */
class LengthValidator(resourceProvider: ResourceProvider) : FieldValidator(resourceProvider) {

    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> {
        // Blank input always passes here, leaving emptiness to RequiredFieldValidator earlier in
        // the chain.
        if (request.inputValue.isBlank()) return ValidationResult.Success(Unit)

        // The maximum is tested before the minimum, so a value breaking both reports only
        // MaxLengthError; a null bound skips its check.
        request.maxLength?.let { maxLength ->
            if (request.inputValue.length > maxLength) {
                return ValidationResult.Failure(
                    OperationsError.MaxLengthError(
                        resourceProvider = resourceProvider,
                        maxLength = maxLength
                    )
                )
            }
        }

        // Unlike the maximum error, the minimum error carries no length value.
        request.minLength?.let { minLength ->
            if (request.inputValue.length < minLength) {
                return ValidationResult.Failure(
                    OperationsError.MinLengthError(
                        resourceProvider = resourceProvider
                    )
                )
            }
        }

        return ValidationResult.Success(Unit)
    }
}
