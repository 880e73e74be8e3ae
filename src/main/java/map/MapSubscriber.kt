package map

import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import io.reactivex.t_2
import io.reactivex.v_2

/** Emits the map of the map view once it is ready */
class MapSubscriber(val mapView: PorterMapView) : d6.c_2.d_2, v_2<d6.c_2> {

  override fun subscribe(emitter: t_2<d6.c_2>) {
    // Each subscription requests the map again. MapReadyListener completes this emitter with it.
    mapView.getMapAsync(MapReadyListener(emitter))
  }
}
