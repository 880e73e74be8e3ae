package telephony

import app.fileshare.result.Either2 as Either
import `in`.porter.kmputils.instrumentation.permissions.PermissionNotGrantedException

/**
 * Opens the dialler on a number, once the call permission is granted; Left when it is not.
 */
interface CallPhone {
    suspend operator fun invoke(phoneNumber: String): Either<PermissionNotGrantedException, Unit>
}
