/*
 * Shares a file by wrapping its URI and MIME type in an ACTION_SEND intent and opening the system
 * chooser from the given activity.
 */
package app.fileshare

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ActivityFileSharer(private val activity: Activity) : FileShareOpener {
  override suspend fun invoke(uri: String, mimeType: String) {
    val sendIntent: Intent = Intent().apply {
      action = Intent.ACTION_SEND
      putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
      type = mimeType
    }

    val shareIntent = Intent.createChooser(sendIntent, null)
    activity.startActivity(shareIntent)
  }
}
