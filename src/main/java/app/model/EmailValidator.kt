package app.model

import app.common2.FormatUtils
import app.fileshare.result.Either2
import app.fileshare.result.left
import app.fileshare.result.right

/**
 * The email is optional: no email, or a blank one, passes as null. A non-blank email must match the
 * app's email pattern (FormatUtils.EMAIL_ADDRESS_PATTERN), or the result is an error state.
 */
object EmailValidator {
    fun validateEmailAddress(email: String?): Either2<StateVariant, String?> =
        if (email.isNullOrBlank()) {
            null.right()
        } else if (FormatUtils.EMAIL_ADDRESS_PATTERN.matcher(email.trim()).matches()) {
            email.trim().right()
        } else {
            StateVariant.Idle.left()
        }
}
