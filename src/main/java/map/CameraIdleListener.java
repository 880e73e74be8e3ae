/*
 * When the map camera stops moving, pushes the final zoom and centre point into the map view's two
 * streams and lets the view animate again.
 */
package map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final PorterMapView mapView;

    public CameraIdleListener(PorterMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onCameraIdle() {
        GoogleMap googleMap = mapView.googleMap;
        if (googleMap != null) {
            Float zoom = googleMap.getCameraPosition().zoom;
            mapView.zoomSubject.accept(zoom);
            LatLng target = googleMap.getCameraPosition().target;
            mapView.latLngSubject.onNext(target);
        }

        // Runs even when no map is attached, so a missing map never leaves animation blocked.
        mapView.canAnimate = true;
    }
}
