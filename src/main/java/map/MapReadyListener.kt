package map

import io.reactivex.SingleEmitter

/** Passes the map on to the emitter once it is ready */
class MapReadyListener(val emitter: SingleEmitter<d6.c_2>) : d6.f_2 {
  override fun onMapReady(googleMap: d6.c_2) {
    // This is a single-value emitter, so the map is delivered once and the stream completes.
    emitter.onSuccess(googleMap)
  }
}
