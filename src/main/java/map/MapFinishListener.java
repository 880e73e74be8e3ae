/*
 * Hands the end of a camera animation back to the map view. Finishing and cancelling both call
 * handleMapStream, so the view reacts the same either way.
 */
package map;

import com.google.android.gms.maps.GoogleMap;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class MapFinishListener implements GoogleMap.CancelableCallback {
    public final PorterMapView mapView;

    public MapFinishListener(PorterMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onCancel() {
        mapView.handleMapStream();
    }

    @Override
    public void onFinish() {
        mapView.handleMapStream();
    }
}
