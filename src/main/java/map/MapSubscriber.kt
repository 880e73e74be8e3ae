package map

import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import com.google.android.gms.maps.GoogleMap
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** Emits the map of the map view once it is ready */
class MapSubscriber(val mapView: PorterMapView) : GoogleMap.OnCameraMoveStartedListener, SingleOnSubscribe<GoogleMap> {

  /** Passes on why the camera started moving, in the order of GoogleMap's REASON_ constants */
  override fun onCameraMoveStarted(reason: Int) {
    mapView.moveReasonSubject.onNext(
      when (reason) {
        GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> AnimationType.GESTURE
        GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> AnimationType.API_ANIMATION
        GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> AnimationType.DEVELOPER_ANIMATION
        else -> AnimationType.OTHER
      }
    )
  }

  override fun subscribe(emitter: SingleEmitter<GoogleMap>) {
    // Each subscription requests the map again. MapReadyListener completes this emitter with it.
    mapView.getMapAsync(MapReadyListener(emitter))
  }
}
