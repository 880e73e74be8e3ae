/*
 * Calling an instance initializes the Google Maps SDK with the LATEST renderer and registers the
 * instance as the callback. That callback's completion handler does nothing.
 */
package map

import android.content.Context
import com.google.android.gms.maps.OnMapsSdkInitializedCallback

class MapsInitializer(val context: Context) : OnMapsSdkInitializedCallback {
    operator fun invoke() {
        com.google.android.gms.maps.MapsInitializer.initialize(context, com.google.android.gms.maps.MapsInitializer.Renderer.LATEST, this)
    }

    // Nothing to do once the maps SDK is initialized
    override fun onMapsSdkInitialized(renderer: com.google.android.gms.maps.MapsInitializer.Renderer) {
    }
}
