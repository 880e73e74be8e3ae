/*
 * Runs the photo capture flow. It resolves the camera permission and returns without calling back
 * if it is refused. Otherwise it creates a file URI, launches the camera with it, and reports each
 * camera result to the callback.
 */
package app.flow4

import activity.ActivityResultSource
import android.app.Activity
import android.net.Uri

internal class HandleCamera(
    private val resolveCameraPermission: ResolveCameraPermission,
    private val openCamera: OpenCamera,
    private val createPhotoStorageUri: CreatePhotoStorageUri,
    private val activityResultStream: ActivityResultSource,
) {
    suspend operator fun invoke(callback: (result: Array<Uri>?) -> Unit) {
        val hasPermission = resolveCameraPermission.invoke()

        if (!hasPermission) {
            return
        }

        // The URI is created before launch because the camera writes the photo there and the
        // callback later hands back this same URI.
        val storageUri = createPhotoStorageUri.invoke()
        openCamera.invoke(storageUri)
        // A taken photo passes the URI; a cancelled capture passes null.
        ActivityResultFlow(activityResultStream.activityResults)
            .collect {
                callback(if (it.resultCode == Activity.RESULT_OK) arrayOf(storageUri) else null)
            }
    }
}
