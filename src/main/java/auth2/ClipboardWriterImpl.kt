/*
 * Copies text to the system clipboard as a plain-text clip and, when asked, marks the clip
 * sensitive through its description extras.
 */
package auth2

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle

class ClipboardWriterImpl(private val activity: Activity) : SessionTokenRefresher {
  override suspend operator fun invoke(text: String, label: String?, sensitive: Boolean) {
    // Returns without copying anything if the clipboard service is missing or is not a
    // ClipboardManager.
    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return

    val clip = ClipData.newPlainText(label, text)

    if (sensitive) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        clip.description.extras =
          PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
          }
      } else {
        // Below API 33 the same key is written as a literal string, because the ClipDescription
        // constant only exists from API 33.
        clip.description.extras =
          PersistableBundle().apply {
            putBoolean("android.content.extra.IS_SENSITIVE", true)
          }
      }
    }

    cm.setPrimaryClip(clip)
  }
}
