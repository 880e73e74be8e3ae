package app.status2

import android.util.Patterns
import app.fileshare.result.Either2
import app.fileshare.result.left
import app.fileshare.result.right

/**
 * Checks a required email: no email gives Loading, a blank one Ready (both mean missing), text
 * that is no email address gives Failed; a valid address comes back trimmed.
 */
class EmailValidator {
    operator fun invoke(email: String?): Either2<Status2, String> =
        when {
            email == null -> Loading.left()
            email.isBlank() -> Ready.left()
            Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> email.trim().right()
            else -> Failed.left()
        }
}
