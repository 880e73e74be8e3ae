/*
 * Formats formatPattern with the RangeValuePicker result, or range.first if that fails, followed
 * by apiKey. It then appends a query parameter whose value is the prefix, a slash and the version,
 * such as prefix/2.7.0.
 */
package app.device3

import android.net.Uri

class UrlBuilder(
  val formatPattern: String,
  val apiKey: String,
  val version: String,
  val range: IntRange
) {
  fun buildUrl(): String {
    val formattedPattern = Uri.parse(
      formatPattern.format(runOrFail(RangeValuePicker(range, apiKey)).unwrap(range.first), apiKey)
    )
      .buildUpon()
      .appendQueryParameter(
        QueryParameterName.instance.value(),
        QueryParameterPrefix.instance.value() + "/" + version
      )
      .build()

    return formattedPattern.toString()
  }
}
