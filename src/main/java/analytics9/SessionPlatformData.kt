/*
 * Builds the Bundle of platform data for the Firebase mapper. Each session property is turned into
 * a string, and user_id is taken from the customer number nested under user_details.
 */
package analytics9

import android.os.Bundle
import app.analytics.firebase.FirebaseDataMapperAbs
import app.time.TimeSource
import userprops.UserPropertiesProvider

class SessionPlatformData(
    private val propertiesProvider: UserPropertiesProvider,
    dateTimeUtility: TimeSource,
) : FirebaseDataMapperAbs(dateTimeUtility) {

    override suspend fun getPlatformData(): Bundle {
        val mutableBundle = Bundle()
        propertiesProvider.sessionProperties.forEach { (key, value) ->
            mutableBundle.putString(key, value.toString())
        }

        // This yields null if user_details is missing or not a map, or if customer_number is
        // absent or not a String.
        val customerId = (propertiesProvider.userProperties["user_details"] as? Map<*, *>)?.let { it["customer_number"] as? String }
        // Both branches put user_id, so the key is present even when no customer number is found;
        // it then holds null.
        if (customerId != null) {
            mutableBundle.putString("user_id", customerId)
        } else {
            mutableBundle.putString("user_id", null)
        }
        return mutableBundle
    }
}
