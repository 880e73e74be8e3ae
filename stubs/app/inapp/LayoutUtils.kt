// Stand-in for the MoEngage in-app SDK's layout helpers (the SDK is not served by any registry): the
// orientations a campaign lists.
package app.inapp

import inapp.InAppOrientation
import org.json.JSONArray

object LayoutUtils {
    /** Each listed orientation, upper-cased; an unknown name throws IllegalArgumentException. */
    @JvmStatic
    fun screenOrientationFromJson(jsonArray: JSONArray): Set<InAppOrientation> {
        val orientations = LinkedHashSet<InAppOrientation>()
        for (i in 0 until jsonArray.length()) {
            orientations.add(InAppOrientation.valueOf(jsonArray.getString(i).trim().uppercase()))
        }
        return orientations
    }
}
