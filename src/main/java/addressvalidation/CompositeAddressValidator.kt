/*
 * Validates a single address field value by picking a validator chain keyed on the field's runtime
 * class and building a FieldValidationRequest whose length bounds depend on the field type. Every
 * chain starts with RequiredFieldValidator, so a blank required value fails before any length or
 * format check runs, while those later validators pass blank input. Zip is the only field whose
 * minimum length depends on the input itself. The numeric limits come from the companion
 * constants, and a null bound means that bound is not checked.
 */
package addressvalidation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.AddressValidator
import com.garvatro.components.interfaces.model.AddressField

/**
 * Address validator that delegates validation to composite field validators for each field inside the address
 */
class CompositeAddressValidator(
    requiredValidator: RequiredFieldValidator,
    lengthValidator: LengthValidator,
    emailFormatValidator: EmailFormatValidator,
    phoneFormatValidator: PhoneFormatValidator
) : AddressValidator {
    /**
     * Keyed by exact runtime class, so a lookup in validateField matches only these nine
     * AddressField types. The same validator instances are shared across chains, and list order
     * decides which error is reported first.
     */
    private val validatorsByField: LinkedHashMap<Class<out AddressField>, ValidatorChain> = linkedMapOf(
        AddressField.Email::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator, emailFormatValidator)
        ),
        AddressField.Phone::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator, phoneFormatValidator)
        ),
        AddressField.AddressLine1::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
        AddressField.AddressLine2::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
        AddressField.City::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
        AddressField.State::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
        AddressField.Zip::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
        AddressField.FirstName::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
        AddressField.LastName::class.java to ValidatorChain(
            listOf(requiredValidator, lengthValidator)
        ),
    )

    override fun validateField(
        field: AddressField,
        inputValue: String,
    ): ValidationResult<Unit> {
        // A field class absent from the map gives null here and falls through to Success, so
        // unmapped fields are never rejected.
        return validatorsByField[field::class.java]?.validate(
            request = FieldValidationRequest(
                inputValue = inputValue,
                field = field,
                maxLength = when (field) {
                    is AddressField.AddressLine1,
                    is AddressField.AddressLine2,
                    -> MAX_ADDRESS_LABEL

                    is AddressField.City,
                    is AddressField.State,
                    -> MAX_TEXT_LABEL

                    is AddressField.Zip -> {
                        // Numeric ZIPs are capped at 9 characters; other ZIP formats get the
                        // general 50-character text limit.
                        if (field.isNumberOnly) MAX_US_ZIP_LABEL
                        else MAX_TEXT_LABEL
                    }

                    is AddressField.FirstName,
                    is AddressField.LastName,
                    -> MAX_NAME_LABEL


                    is AddressField.Email -> MAX_EMAIL_LABEL
                    is AddressField.Phone -> MAX_PHONE_LABEL
                    else -> null
                },
                minLength = when (field) {
                    is AddressField.Phone -> MIN_PHONE_LABEL
                    is AddressField.Zip if field.isNumberOnly -> {
                        // Traced cases: "1234" (length 4) gets minimum 5 and fails. "12345" gets 5
                        // and passes. "123456" gets 9 and fails, so a partial extension is
                        // rejected. "123456789" gets 9 and passes. A 10-character value gets 5 but
                        // fails the 9-character maximum first.
                        val stringLength = inputValue.length
                        when {
                            stringLength < MIN_US_ZIP_LABEL -> MIN_US_ZIP_LABEL
                            stringLength in MIN_US_ZIP_LABEL + 1..MAX_US_ZIP_LABEL ->
                                MAX_US_ZIP_LABEL // Minimum ZIP length is 5 digits, unless ZIP + extension is used
                            else -> MIN_US_ZIP_LABEL
                        }
                    }
                    else -> null
                },
                isOptional = field.isOptional
            )
        ) ?: ValidationResult.Success(Unit)
    }

    companion object {
        private const val MIN_US_ZIP_LABEL = 5
        private const val MAX_US_ZIP_LABEL = 9
        private const val MAX_ADDRESS_LABEL = 200
        private const val MAX_TEXT_LABEL = 50
        private const val MAX_NAME_LABEL = 300
        private const val MAX_PHONE_LABEL = 25
        private const val MIN_PHONE_LABEL = 6
        private const val MAX_EMAIL_LABEL = 255
    }
}
