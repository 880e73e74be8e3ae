/*
 * Assembles address validation by combining four individual validators into one AddressValidator,
 * and builds the email validator from a ResourceProvider.
 */
package app.checkout.validation

import app.common2.ResourceProvider
import addressvalidation.CompositeAddressValidator
import addressvalidation.EmailFormatValidator
import addressvalidation.LengthValidator
import addressvalidation.PhoneFormatValidator
import addressvalidation.RequiredFieldValidator
import com.garvatro.address.model.validation.contract.AddressValidator

internal class ValidatorModule {
    fun provideAddressValidator(
        requiredValidator: RequiredFieldValidator,
        lengthValidator: LengthValidator,
        emailFormatValidator: EmailFormatValidator,
        phoneFormatValidator: PhoneFormatValidator,
    ): AddressValidator {
        // The validators are handed to CompositeAddressValidator in the order required, length,
        // email, phone; callers see only the AddressValidator contract.
        return CompositeAddressValidator(
            requiredValidator,
            lengthValidator,
            emailFormatValidator,
            phoneFormatValidator
        )
    }
    fun emailFormatValidator(
        resourceProvider: ResourceProvider,
    ): EmailFormatValidator {
        return EmailFormatValidator(
            resourceProvider = resourceProvider
        )
    }

}
