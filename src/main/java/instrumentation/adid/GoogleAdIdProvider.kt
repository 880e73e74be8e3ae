/*
 * Fetches the Google advertising id on the Default dispatcher.
 */
package instrumentation.adid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleAdIdProvider(private val context: Context) : AdIdProvider {
    override suspend fun getAdId(): String =
        withContext(Dispatchers.Default) {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            // The id is asserted non-null, so a missing id throws NullPointerException instead of
            // returning null.
            adInfo.id!!
        }
}
