/*
 * Checks whether storage access may be used before a file operation. The permission is requested
 * only when the injected provider says a request is needed.
 */
package app.filedownload

import app.permission.PermissionDialogParams
import app.permission.PermissionType
import app.permission2.PermissionRequest
import app.permission2.PermissionRequester
import app.resources.download.AppStrings
import app.localization2.LocaleStringProvider

class AskFilePermission(
    private val shouldAskFilePermission: SuspendBooleanProvider,
    private val resolvingPermissionChecker: PermissionRequester,
    private val stringProvider: LocaleStringProvider,
) {
    /**
     * Returns true straight away when no request is needed. Otherwise it returns the requester's
     * answer for ExternalStorage, shown with a cancelable rationale dialog whose title and message
     * come from localized strings.
     */
    suspend operator fun invoke(): Boolean {
        if (!shouldAskFilePermission()) return true
        return resolvingPermissionChecker.requestPermission(
            PermissionRequest(
                permission = PermissionType.ExternalStorage,
                rationaleParams = PermissionDialogParams(
                    allowCancel = true,
                    title = stringProvider.getString(AppStrings.storagePermissionTitle),
                    message = stringProvider.getString(AppStrings.storagePermissionMessage),
                ),
            ),
        )
    }
}
