package map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import io.reactivex.SingleEmitter

/** Passes the map on to the emitter once it is ready */
class MapReadyListener(val emitter: SingleEmitter<GoogleMap>) : OnMapReadyCallback {
  override fun onMapReady(googleMap: GoogleMap) {
    // This is a single-value emitter, so the map is delivered once and the stream completes.
    emitter.onSuccess(googleMap)
  }
}
