/*
 * Parses an expiry month and year from strings and rejects dates before the current month. Format
 * problems reuse one lazily built error, while past dates get code 1002, and both are returned as
 * an Error.
 */
package validation

import validator.Validator
import app.common2.ResourceProvider
import card.R.string as StringResources
import card.ExpiryDate
import card.OperationResult
import com.garvatro.components.card.operations.error.ValidationError
import java.util.Calendar
import java.util.Date

class ExpiryDateValidator(
        private val resourceProvider: ResourceProvider
) : Validator<ExpiryDateValidationRequest, Unit> {
    companion object {
        private val monthRange = IntRange(1, 12)
    }

    private val invalidFormatError: ValidationError by lazy {
        ValidationError(ValidationError.CODE_VALIDATION_ERROR_WRONG_FORMAT_FOR_EXPIRY_DATE,
            resourceProvider.getString(StringResources.cko_card_expiry_date_invalid)
        )
    }

    /**
     * The current date is captured once at construction, so a long-lived instance keeps comparing
     * against that moment.
     */
    private val calendar  = Calendar.getInstance().apply { time = Date() }

    override fun validate(data: ExpiryDateValidationRequest): OperationResult<Unit> =
            try {

                data.run {
                    val month = month.toIntOrNull()?.takeIf(monthRange::contains) ?: throw invalidFormatError
                    val year = year.parseYear()
                    val expiryDate = ExpiryDate(month, year)
                    with(expiryDate) {
                        val currentYear = calendar.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based, so one is added to line it up with months
                        // 1 to 12.
                        val currentMonth = calendar.get(Calendar.MONTH) + 1
                        // An expiry in the current month still passes.
                        if (year < currentYear || (year == currentYear && month < currentMonth)) {
                            throw ValidationError("ValidationError:1002",
                                    resourceProvider.getString(StringResources.cko_card_expiry_date_invalid))
                        }
                    }
                }.let { OperationResult.Success(it) }
            } catch (e: ValidationError) {
                OperationResult.Error(e)
            }

    // Two-digit years, and one-digit years below the current decade digit, are taken as 20xx
    private fun String.parseYear() =
        toIntOrNull()?.takeIf { it > -1 }?.let {
            // When the current year ends in 27, the divider is '2', so "1" becomes 2001, while "5"
            // falls through to the format error.
            val divider = calendar.get(Calendar.YEAR).toString().takeLast(2).first()

            if ((length == 1 && first() < divider) ||
                    length == 2) {
                return@let it + 2000
            }
            // Four-digit years are used as they stand; any other length is a format error.
            if(length == 4) {
                return@let it
            }
            throw invalidFormatError
        }?: throw invalidFormatError
}
