/*
 * Supplies the Firebase client configuration through the analytics7.ClientConfigProvider contract,
 * built from the Android context given to the constructor.
 */
package analytics9

import android.content.Context
import app.analytics.firebase.FirebaseClientConfig

class ClientConfigProvider(private val context: Context) : analytics7.ClientConfigProvider {
    override fun provideClientConfig(): FirebaseClientConfig =
        FirebaseClientConfig(
            context = context
        )
}
