/*
 * Checks a mobile number against the country from CountryRepo. It returns a typed failure, or the
 * local number without separators, telephone code and leading zero.
 */
package app.phone

import app.country3.CountryRepo
import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right

internal class PhoneNumberValidator(
	private val countryRepo: CountryRepo,
) : ValidateMobile {
	/**
	 * returns mobile without the telephone code and leading zero
	 */
	override fun invoke(mobile: String?): Either<PhoneValidationResult, String> {
		return when {
			mobile == null -> left(PhoneValidationResult.Missing)
			mobile.isBlank() -> left(PhoneValidationResult.Blank)
			else -> {
				val country = countryRepo.country
				val telephoneCodePrefix = country.countryCode.telephoneCode
				// Separators are removed first, so a code typed with spaces still matches, and
				// only one zero is stripped; with code "+44", "+44 07-1" gives "+44071", then
				// "071", then "71".
				val phoneSanitized = mobile
					.replace("[\\s-]".toRegex(), "")
					.removePrefix(country.countryCode.telephoneCode)
					.removePrefix("0")
				val phoneWithCode = "$telephoneCodePrefix$phoneSanitized"
				// The regex sees code plus local part, but only the local part is returned.
				if (country.countryCode.numberRegex.matches(phoneWithCode)) {
					right(phoneSanitized)
				} else {
					left(PhoneValidationResult.Invalid)
				}
			}
		}
	}
}
