/*
 * Fails blank input for fields not marked optional and passes everything else, including
 * whitespace-only input on optional fields.
 */
package addressvalidation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import app.common2.ResourceProvider

/**
 * Validator ensuring only required fields are not blank
 */
class RequiredFieldValidator(resourceProvider: ResourceProvider) : FieldValidator(resourceProvider) {

    /**
     * isBlank treats whitespace-only values such as "   " as empty, so they fail on a required
     * field just like an empty string.
     */
    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> =
        if (request.inputValue.isBlank() && !request.isOptional) {
            ValidationResult.Failure(
                OperationsError.RequiredFieldError(
                    resourceProvider = resourceProvider
                )
            )
        } else {
            ValidationResult.Success(Unit)
        }
}
