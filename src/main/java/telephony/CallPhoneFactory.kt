/*
 * Builds a CallPhone backed by CallPhoneImpl, passing the activity and permission requester
 * through unchanged.
 */
package telephony

import android.app.Activity
import app.permission2.PermissionRequester

class CallPhoneFactory {
    fun create(
        activity: Activity,
        resolvingPermissionChecker: PermissionRequester
    ): CallPhone =
        CallPhoneImpl(
            activity = activity,
            resolvingPermissionChecker = resolvingPermissionChecker
        )
}
