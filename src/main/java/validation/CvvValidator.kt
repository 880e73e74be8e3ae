/*
 * Checks a CVV against the allowed lengths of the request's card scheme and requires every
 * character to be a digit, returning Success(Unit) or an Error with code 1003.
 */
package validation

import validator.Validator
import app.common2.ResourceProvider
import app.card2.StringResources
import card.CvvValidationRequest
import card.OperationResult
import com.garvatro.components.card.operations.error.ValidationError

class CvvValidator(
        private val resourceProvider: ResourceProvider
) : Validator<CvvValidationRequest, Unit> {
    override fun validate(data: CvvValidationRequest): OperationResult<Unit> =
            try {
                with(data) {
                    // If the scheme allows only length 3, "12a" passes the length test but fails
                    // the digit test.
                    if (!cardScheme.cvvLength.contains(cvv.length) || !cvv.all(Character::isDigit)) {
                        throw ValidationError("ValidationError:1003", resourceProvider.getString(StringResources.cko_card_security_code_invalid))
                    } else {
                        Unit
                    }
                }.let { OperationResult.Success(it) }
            } catch (e: ValidationError) {
                OperationResult.Error(e)
            }
}
