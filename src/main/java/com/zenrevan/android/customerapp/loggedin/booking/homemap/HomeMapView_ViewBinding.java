/*
 * Looks up the map view and its overlay under a source view and assigns them to a HomeMapView's
 * fields, then nulls both in unbind. A required view that is missing or of the wrong type makes
 * the constructor throw.
 */
package com.zenrevan.android.customerapp.loggedin.booking.homemap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class HomeMapView_ViewBinding implements Unbinder {
  private HomeMapView target;

  public HomeMapView_ViewBinding(HomeMapView target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", PorterMapView.class);
    target.mapOverlayView = Utils.findRequiredViewAsType(source, R.id.map_overlay, "field 'mapOverlayView'", MapOverlayView.class);
  }

  @Override
  public void unbind() {
    HomeMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails the check above.
    this.target = null;

    target.mapView = null;
    target.mapOverlayView = null;
  }
}
