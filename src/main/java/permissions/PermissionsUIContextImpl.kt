package permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.app.ActivityCompat
import app.alertdialog.AlertDialogParams
import app.alertdialog.CommonStrings
import app.alertdialog.DialogPresenter
import app.permission.PermissionDialogParams
import app.permission.PermissionEventSource
import app.permission.PermissionMapper
import app.permission.PermissionType
import app.permission.PermissionType.CoarseLocation
import app.permission.PermissionType.FineLocation
import app.state.values.ActivityLifecycleState
import app.state.values.ValuesProvider
import kotlinx.coroutines.flow.first
import kotlin.random.Random

/**
 * This class is the implementation of [PermissionsUIContext] interface
 * and provides logic needed for handling permissions
 *
 * @param activity instance of application activity
 * @param permissionStreams instance of the class that provide
 * flow that emits permission events
 * @param activityLifeCycleStreams instance of the class that provide
 * flow that emits activity lifecycle states
 * @param permissionsContext instance of the class that have functions for
 * checking the status of permission
 * @param dialogDisplayer instance of the class that provide logic
 * for creating and displaying dialogs
 */
internal class PermissionsUIContextImpl(
    private val activity: Activity,
    private val permissionStreams: PermissionEventSource,
    private val activityLifeCycleStreams: ValuesProvider,
    private val permissionsContext: PermissionsContext,
    private val permissionsStringMapper: PermissionMapper,
    private val dialogDisplayer: DialogPresenter
) : PermissionsUIContext {

    /**
     * Sends the user to this app's settings screen and reports whether every permission is granted
     * on return.
     */
    suspend fun attemptSettingsChange(permissions: List<PermissionType>): Boolean {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The wait below only finishes once the activity emits Started again.
        activity.startActivity(intent)
        // Wait until the activity is started again before re-checking the permissions
        activityLifeCycleStreams.values.first { it is ActivityLifecycleState.Started }
        // Every permission must be granted; an empty list yields true.
        return permissions.all(::checkPermissionStatus)
    }

    override fun checkPermissionStatus(permission: PermissionType): Boolean =
        permissionsContext.checkPermissionStatus(permission)

    /**
     * This function requests the given permissions by calling
     * [ActivityCompat.requestPermissions], which displays the permission
     * request dialog to the user. Coarse location is requested as well
     * whenever fine location is requested.
     * It then waits for the permission event with the matching request code.
     *
     * @return Boolean value which indicates whether the permission is granted or
     * denied
     */
    suspend fun requestPermissions(permissions: List<PermissionType>, requestCode: Int?): Boolean {
        // Without a caller-supplied code, a random one from 1000 to 9998 is used so the result
        // event can be matched below.
        val updatedRequestCode = requestCode ?: Random.nextInt(1000, 9999)
        // Coarse location is appended before mapping, so it is requested as a permission string
        // alongside fine location.
        val updatedPermission = permissions.toMutableList()
            .also { if (permissions.contains(FineLocation)) it.add(CoarseLocation) }
            .map { permissionsStringMapper.map(it) }

        ActivityCompat.requestPermissions(
            activity,
            updatedPermission.toTypedArray(),
            updatedRequestCode
        )

        // Suspends until an event carrying this request code arrives; events for other requests
        // are skipped.
        return permissionStreams.permissionEvents.first { it.requestCode == updatedRequestCode }
            .granted
    }

    /**
     * This functions checks if the permission that has requested is previously denied
     * by user.
     *
     * @return Boolean value that indicates whether permission is previously denied
     */
    fun shouldShowPermissionRationale(permission: PermissionType) =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permissionsStringMapper.map(permission)
        )

    /**
     * The negative button is always hidden here, whatever the params ask for.
     */
    suspend fun showPermissionRationale(params: PermissionDialogParams) {
        val alertDialogParams =
            AlertDialogParams(
                title = params.title,
                message = params.message,
                positiveButtonLabel = params.positiveButtonLabel ?: CommonStrings.ok,
                negativeButtonLabel = params.negativeButtonLabel ?: CommonStrings.cancel,
                imgDrawable = params.imgDrawable,
                showNegativeButton = false,
                infoIcon = params.infoIcon,
                allowCancel = params.allowCancel,
                callbacks = params.alertDialogCallbacks
            )
        // The presenter's result is ignored; only the dialog's callbacks react to the user.
        dialogDisplayer.show(alertDialogParams)
    }

    /**
     * Unlike the rationale dialog, the params decide whether a negative button appears.
     */
    suspend fun showSettingsRedirectionRationale(params: PermissionDialogParams): Boolean {
        val alertDialogParams =
            AlertDialogParams(
                title = params.title,
                message = params.message,
                positiveButtonLabel = params.positiveButtonLabel ?: CommonStrings.ok,
                imgDrawable = params.imgDrawable,
                showNegativeButton = params.showNegativeButton,
                infoIcon = params.infoIcon,
                allowCancel = params.allowCancel,
                callbacks = params.alertDialogCallbacks
            )
        // Returns the presenter's result for the shown dialog.
        return dialogDisplayer.show(alertDialogParams) == true
    }
}
