/*
 * Queries the Google services content provider for android_id and returns column 1 converted from
 * decimal to lowercase hex. It returns null on any failure.
 */
package app.device3

import android.net.Uri

internal class GservicesAndroidIdReader(private val provider: ContentResolverHolder) : () -> String? {
  override fun invoke(): String? {
    val content = Uri.parse("content://com.google.android.gsf.gservices")
    val params = arrayOf("android_id")

    try {
      val cursor = provider.getContentResolver()!!.query(content, null, null, params, null)
      if (cursor != null) {
        if (cursor.moveToFirst() && cursor.columnCount >= 2) {
          try {
            // For example, "255" becomes "ff". A non-numeric value falls through to close the
            // cursor and return null.
            val id = java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
            cursor.close()
            return id
          } catch (ignore: NumberFormatException) {
          }
        }
        cursor.close()
      }
    } catch (ignore: Exception) {
    }

    return null
  }
}
