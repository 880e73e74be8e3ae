package map

import android.content.Context

class MapsInitializer(val context: Context) : d6.g_2 {
    operator fun invoke() {
        // This requests the LATEST renderer and passes itself as the callback for
        // onMapsSdkInitialized.
        d6.e_2.initialize(context, d6.e_2.a_2.LATEST, this)
    }

    // Nothing to do once the maps SDK is initialized
    override fun onMapsSdkInitialized(renderer: d6.e_2.a_2) {
    }
}
