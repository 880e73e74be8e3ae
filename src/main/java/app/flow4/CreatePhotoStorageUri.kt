/*
 * Creates an empty .jpg file with a random UUID-based name in the app's external pictures
 * directory and returns its content URI from the FileProvider at authority
 * packageName.fileprovider.
 */
package app.flow4

import android.app.Activity
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID

internal class CreatePhotoStorageUri(private val activity: Activity) {
    operator fun invoke(): Uri {
        val directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile(
            UUID.randomUUID().toString(),
            ".jpg",
            directory
        )
        return FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", imageFile)
    }
}
