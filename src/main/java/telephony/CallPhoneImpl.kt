/*
 * Opens the phone dialer for a number once call permission is granted, and reports the outcome as
 * an Either. The permission request always runs first. If it is denied, nothing is launched and a
 * PermissionNotGrantedException comes back as the left value.
 */
package telephony

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.permission.PermissionType
import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right
import `in`.porter.kmputils.instrumentation.permissions.PermissionNotGrantedException
import app.permission2.PermissionRequest
import app.permission2.PermissionRequester

class CallPhoneImpl(
    private val activity: Activity,
    private val resolvingPermissionChecker: PermissionRequester
) : CallPhone{
    private suspend fun requestCallPermission(): Boolean {
        return resolvingPermissionChecker.requestPermission(PermissionRequest(PermissionType.Call))
    }
    override suspend fun invoke(phoneNumber: String): Either<PermissionNotGrantedException, Unit> {
        val isPermissionGranted = requestCallPermission()
        return if (isPermissionGranted) {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            // ACTION_DIAL only fills in the dialer and does not place the call; for example, 12345
            // becomes tel:12345.
            intent.data = Uri.parse("tel:${phoneNumber}")
            activity.startActivity(intent)
            Unit.right()
        } else {
            PermissionNotGrantedException(PermissionType.Call).left()
        }
    }

}
