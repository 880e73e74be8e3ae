/*
 * Creates a new InfoProvider for the given Context on each build call.
 */
package device.info

import android.content.Context

class InfoProviderFactory {
    fun build(context: Context): InfoProvider {
        return InfoProvider(context)
    }
}
