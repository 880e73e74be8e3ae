/*
 * Creates a Geocoder fixed to Locale.US, so its results do not follow the device locale.
 */
package app.device3

import android.content.Context
import android.location.Geocoder
import java.util.Locale

class GeocoderFactory(val context: Context) : (Scope) -> Geocoder {
    override fun invoke(scope: Scope): Geocoder {
        return Geocoder(context, Locale.US)
    }
}
