/*
 * Accepts a URL only if its host, lowercased in the root locale, fully matches a pattern freshly
 * read from the supplier; hostless URLs fail.
 */
package app.flow.provider

import android.net.Uri
import kotlin.text.Regex as GstRegex
import java.util.Locale

class UrlValidator(
    private val configProvider: NoArgSupplier
) {

    operator fun invoke(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase(Locale.ROOT)
        val validUrlPatterns = configProvider.invoke().validUrlPatterns
        if (host.isNullOrEmpty()) return false
        return validUrlPatterns.any { GstRegex(it).matches(host) }
    }

}
