package app.phone

import app.fileshare.result.Either2 as Either

/**
 * Checks a mobile number against the current country; gives the number without its country code
 * and leading zero, or why it is not valid.
 */
interface ValidateMobile {
	operator fun invoke(mobile: String?): Either<PhoneValidationResult, String>
}
