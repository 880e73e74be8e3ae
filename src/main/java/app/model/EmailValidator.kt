package app.model

import app.fileshare.result.Either2
import app.fileshare.result.left
import app.fileshare.result.right

/**
 * The email is optional: no email, or a blank one, passes as null. A non-blank email must look like
 * name@domain.tld, or the result is an error state.
 */
object EmailValidator {
    private val emailPattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun validateEmailAddress(email: String?): Either2<StateVariant, String?> =
        if (email.isNullOrBlank()) {
            null.right()
        } else if (emailPattern.matches(email.trim())) {
            email.trim().right()
        } else {
            StateVariant.Idle.left()
        }
}
