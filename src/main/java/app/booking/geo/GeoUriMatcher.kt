package app.booking.geo

import android.net.Uri

/**
 *  Checks whether a uri uses the geo scheme.
 */
class GeoUriMatcher {

    operator fun invoke(deepLinkUri: Uri): Boolean {
        // Exact, case-sensitive comparison; a uri with no scheme gives false.
        return deepLinkUri.scheme == "geo"
    }
}
