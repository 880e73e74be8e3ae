package app.phone

sealed class PhoneValidationResult {
	// If the phone is null
	object Missing : PhoneValidationResult()

	// If the phone is blank
	object Blank : PhoneValidationResult()

	// If the phone number doesn't match the country code regex
	object Invalid : PhoneValidationResult()
}
