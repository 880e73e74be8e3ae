package app.location2

import app.locationsettings.LocationSettingsChecker
import com.zenrevan.android.customerapp.instrumentation.location.errors.PermissionException
import com.zenrevan.android.customerapp.instrumentation.location.errors.SettingsException
import io.reactivex.Completable
import app.permission2.PermissionChecker as PermissionStatusChecker

/**
 * The location checks of places without a screen: neither asks the user anything. The permission
 * check fails with PermissionException while the location permissions are not granted, the settings
 * check with SettingsException while the device's location settings do not satisfy the request.
 */
class PermissionCheckerImpl(
    private val permissionChecker: PermissionStatusChecker,
    private val locationSettingsChecker: LocationSettingsChecker,
    private val factory: LocationRequestFactory
) : PermissionChecker {

    override fun checkPermission(): Completable = Completable.defer {
        if (permissionChecker.isGranted(factory.permissions)) Completable.complete()
        else Completable.error(PermissionException())
    }

    override fun checkSettings(): Completable = locationSettingsChecker.doCheck(factory.request)
        .flatMapCompletable {
            if (it) Completable.complete() else Completable.error(SettingsException())
        }
}
