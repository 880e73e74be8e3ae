/*
 * Asks for the camera permission through the permission requester and returns whether it was
 * granted. The rationale dialog and the settings dialog are both allowed to show, and both use the
 * same localized camera title and message.
 */
package app.flow4

import app.camera.CameraStrings
import app.localization2.LocaleStringProvider
import app.permission.PermissionDialogParams
import app.permission.PermissionType
import app.permission2.PermissionRequest
import app.permission2.PermissionRequester

internal class ResolveCameraPermission(
    private val resolvingPermissionChecker: PermissionRequester,
    private val stringProvider: LocaleStringProvider
) {
    suspend operator fun invoke(): Boolean {
        val permission = PermissionType.Camera

        val permissionRequest = PermissionRequest(
            permissionType = permission,
            rationaleParams = PermissionDialogParams(
                canShow = true,
                title = stringProvider.getString(CameraStrings.cameraPermissionTitle),
                message = stringProvider.getString(CameraStrings.cameraPermissionMessage)
            ),
            settingsParams = PermissionDialogParams(
                canShow = true,
                title = stringProvider.getString(CameraStrings.cameraPermissionTitle),
                message = stringProvider.getString(CameraStrings.cameraPermissionMessage)
            )
        )

        // The Boolean comes straight from the requester; when it is false, HandleCamera stops
        // without calling back.
        return resolvingPermissionChecker.requestPermission(permissionRequest)
    }
}
