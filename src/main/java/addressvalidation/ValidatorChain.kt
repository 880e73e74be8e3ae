/*
 * Runs a fixed list of field validators in order against one request and returns the first
 * failure, or Success when all of them pass.
 */
package addressvalidation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator

/**
 * Executes [validators] in sequence.
 */
class ValidatorChain(private val validators: List<FieldValidator>) {
    /**
     * Calls each [FieldValidator.validate] method until the first failure.
     */
    fun validate(
        request: FieldValidationRequest
    ): ValidationResult<Unit> {
        validators.forEach {
            val result = it.validate(request)
            // Later validators are not called after a failure; an empty list yields Success.
            if (result is ValidationResult.Failure) return result
        }
        return ValidationResult.Success(Unit)
    }
}
