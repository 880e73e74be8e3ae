package addressvalidation

import android.util.Patterns
import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import app.common2.ResourceProvider
import java.util.regex.Pattern

/**
 * Validator ensuring a correct format of the input is entered, while the default behavior is to check for a valid e-mail format.
 * Allows to inject a custom [emailPattern]
 */
class EmailFormatValidator(
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS,
    resourceProvider: ResourceProvider
) : FieldValidator(resourceProvider) {

    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> =
        when {
            // Blank input passes here, so whether an empty field is allowed is decided only by
            // RequiredFieldValidator.
            request.inputValue.isBlank() -> ValidationResult.Success(Unit)
            // matches() requires the whole input to fit the pattern, not just a substring of it.
            !emailPattern.matcher(request.inputValue).matches() -> ValidationResult.Failure(
                OperationsError.InvalidFormatEmailError(
                    resourceProvider = resourceProvider
                )
            )

            else -> ValidationResult.Success(Unit)
        }
}
