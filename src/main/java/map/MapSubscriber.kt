package map

import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** Emits the map of the map view once it is ready */
class MapSubscriber(val mapView: PorterMapView) : d6.c_2.d_2, SingleOnSubscribe<d6.c_2> {

  override fun subscribe(emitter: SingleEmitter<d6.c_2>) {
    // Each subscription requests the map again. MapReadyListener completes this emitter with it.
    mapView.getMapAsync(MapReadyListener(emitter))
  }
}
