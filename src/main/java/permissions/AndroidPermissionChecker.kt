package permissions

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionMapper
import app.permission.PermissionType

/**
 * This class is liable for calling AndroidX function checkSelfPermission
 * in order to check status of permission
 *
 * @param application instance of the application
 * @param permissionsStringMapper instance of [PermissionMapper] interface
 * that maps a permission to its permission string
 */
internal class AndroidPermissionChecker(
    private val application: Application,
    private val permissionsStringMapper: PermissionMapper
) : PermissionsContext {

    /**
     * This function checks the status of requested permission
     *
     * @param permission permission that app will check
     * @return Boolean value which indicates whether the permission is granted or
     * denied
     */
    override fun checkPermissionStatus(permission: PermissionType): Boolean =
        ContextCompat.checkSelfPermission(
            application,
            permissionsStringMapper.map(permission)
        ) == PackageManager.PERMISSION_GRANTED
}
