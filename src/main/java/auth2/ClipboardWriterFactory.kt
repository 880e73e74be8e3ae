/*
 * Builds the clipboard writer for an activity and returns it as a SessionTokenRefresher.
 */
package auth2

import android.app.Activity

object ClipboardWriterFactory {

  fun create(activity: Activity): SessionTokenRefresher {
    return ClipboardWriterImpl(activity)
  }
}
