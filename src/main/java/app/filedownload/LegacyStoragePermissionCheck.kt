/*
 * Reports whether a storage permission request is still needed on older Android versions.
 */
package app.filedownload

import android.os.Build
import app.permission.PermissionType
import app.permission2.PermissionChecker

class LegacyStoragePermissionCheck(
    private val permissionChecker: PermissionChecker,
) : SuspendBooleanProvider {
    override suspend fun invoke(): Boolean {
        val isApi29OrLess = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
        // On API 30 and above this is false, and short-circuiting skips the isGranted call.
        return isApi29OrLess && !permissionChecker.isGranted(PermissionType.ExternalStorage)
    }
}
