/*
 * Turns each permission type into the Android manifest permission string used for runtime checks
 * and requests. Most types map directly. Background location and activity recognition need API 29
 * (Android 10), and notifications need API 33. On older devices those three branches throw
 * IllegalStateException instead of returning a string.
 */
package app.permission

import android.Manifest
import android.os.Build

class PermissionMapper {

    @Suppress("INACCESSIBLE_TYPE")
    fun map(
        permission: PermissionType
    ): String {
        // This when is an expression with no else branch, so it must cover every type, and a new
        // type needs its own branch here.
        return when (permission) {
            PermissionType.FineLocation -> Manifest.permission.ACCESS_FINE_LOCATION
            PermissionType.CoarseLocation -> Manifest.permission.ACCESS_COARSE_LOCATION
            PermissionType.Call -> Manifest.permission.CALL_PHONE
            PermissionType.ExternalStorage -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            PermissionType.PhoneState -> Manifest.permission.READ_PHONE_STATE
            PermissionType.NetworkState -> Manifest.permission.ACCESS_NETWORK_STATE
            PermissionType.ReceiveSms -> Manifest.permission.RECEIVE_SMS
            PermissionType.ReadContacts -> Manifest.permission.READ_CONTACTS
            PermissionType.BackgroundLocationPermission -> {
                // On an API 28 device this check fails and the call throws, so callers must check
                // the level before asking for background location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                } else {
                    throw IllegalStateException("BackgroundLocationPermission should be used for android 10 and above, api version >= 29")
                }
            }
            PermissionType.RecordAudio -> Manifest.permission.RECORD_AUDIO
            PermissionType.Camera -> Manifest.permission.CAMERA
            PermissionType.Notifications -> {
                // On API 32 or lower this branch throws rather than falling back to any other
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.POST_NOTIFICATIONS
                } else {
                    throw IllegalStateException("Notification Permission should be used for android 13 and above, when target SDK version>=33")
                }
            }
            PermissionType.SystemAlertWindow -> Manifest.permission.SYSTEM_ALERT_WINDOW
            PermissionType.ActivityRecognition -> {
                // The guard is the same API 29 check as for background location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Manifest.permission.ACTIVITY_RECOGNITION
                } else {
                    throw IllegalStateException("ACTIVITY_RECOGNITION Permission should be used for android 10 and above, api version >= 29")
                }
            }
        }

    }
}
