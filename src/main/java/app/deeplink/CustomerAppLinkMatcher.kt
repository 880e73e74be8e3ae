/*
 * Matches only deep links whose path has exactly two segments, the first being customerapplinks.
 */
package app.deeplink

import android.net.Uri

class CustomerAppLinkMatcher {

    operator fun invoke(deepLinkUri: Uri): Boolean {

        val segments = deepLinkUri.pathSegments

        if (segments.size != 2) return false
        return segments.first() == "customerapplinks"

    }

}
