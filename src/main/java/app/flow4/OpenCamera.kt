/*
 * Starts the system image-capture activity with request code 10005 and asks it, through
 * EXTRA_OUTPUT, to write the photo to the given URI.
 */
package app.flow4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

internal class OpenCamera(
    private val activity: Activity,
) {
    operator fun invoke(photoStorageUri: Uri) {
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoStorageUri)
        }

        activity.startActivityForResult(i, 10005)
    }
}
