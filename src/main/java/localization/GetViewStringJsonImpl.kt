/*
 * Loads the localized strings JSON for a locale from the app's assets, reading it on the IO
 * dispatcher and replacing every "#brand" placeholder with the brand name. Any failure is logged,
 * reported and then rethrown to the caller.
 */
package localization

import android.content.Context
import app.context.StringsLogger
import app.coroutines.DispatcherProvider
import app.logger2.logger
import app.ui.res.ExceptionRecorder
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Turkish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetViewStringJsonImpl(
  val context: Context,
  val analytics: StringsLogger,
  val coroutineScope: CoroutineScope,
  val brandName: String,
) : LocalizedStringProvider {
  companion object {}

  /**
   * This is set at the start of each call so the catch block can log which asset path failed.
   */
  lateinit var filePath: String

  override suspend operator fun invoke(locale: Locale): String {
    try {
      filePath = getFilePath(locale)
      val jsonString = withContext(DispatcherProvider.ioDispatcher) { readJson(filePath) }
      return jsonString.replace("#brand", brandName)
    } catch (throwable: Throwable) {
      analytics.logJsonStringReadFailure(filePath)
      logger().info(
        message = { "${throwable.cause}: ${throwable.message}" },
        tag = "GetViewStringJsonImpl",
      )
      ExceptionRecorder.recordException(coroutineScope, throwable)
      // The exception is rethrown after reporting, so callers still see the failure.
      throw throwable
    }
  }

  private fun getFilePath(locale: Locale): String {
    // For example, Hindi maps to localization/hindi_strings.json, and any locale not listed here
    // gets the English file.
    return when (locale) {
      English -> "localization/english_strings.json"
      Hindi -> "localization/hindi_strings.json"
      Bangla -> "localization/bangla_strings.json"
      Turkish -> "localization/turkish_strings.json"
      else -> "localization/english_strings.json"
    }
  }

  private fun readJson(filePath: String): String {
    val stringBuilder = StringBuilder()
    // readLine drops line terminators, so the returned text joins all lines with no newlines
    // between them.
    val bufferedReader = context.assets.open(filePath).bufferedReader()
    var line = bufferedReader.readLine()
    while (line != null) {
      stringBuilder.append(line)
      line = bufferedReader.readLine()
    }
    bufferedReader.close()
    return stringBuilder.toString()
  }
}
