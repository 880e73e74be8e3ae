/*
 * Fetches the system ConnectivityManager from the context, giving null if the returned service is
 * not of that type.
 */
package app.device3

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityManagerProvider(
    val context: Context,
) : (Any?) -> ConnectivityManager? {

    override fun invoke(singletonHolder: Any?): ConnectivityManager? {
        // The cast throws unless the argument is a SingletonHolder; it is not used otherwise.
        singletonHolder as SingletonHolder
        return context.getSystemService(
            "connectivity"
        ) as? ConnectivityManager
    }
}
