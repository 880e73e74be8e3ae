package app.status2

import app.common2.FormatUtils
import app.fileshare.result.Either2
import app.fileshare.result.left
import app.fileshare.result.right

/**
 * Checks a required email: no email gives Loading, a blank one Ready (both mean missing), text
 * that does not match the app's email pattern gives Failed; a valid address comes back trimmed.
 */
class EmailValidator {
    operator fun invoke(email: String?): Either2<Status2, String> =
        when {
            email == null -> Loading.left()
            email.isBlank() -> Ready.left()
            FormatUtils.EMAIL_ADDRESS_PATTERN.matcher(email.trim()).matches() -> email.trim().right()
            else -> Failed.left()
        }
}
