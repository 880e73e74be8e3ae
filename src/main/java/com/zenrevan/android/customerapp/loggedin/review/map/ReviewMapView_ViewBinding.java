/*
 * Binds a ReviewMapView to its recenter control, map view and overlay view found under source, and
 * nulls those three fields on unbind, which may run only once.
 */
package com.zenrevan.android.customerapp.loggedin.review.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class ReviewMapView_ViewBinding implements Unbinder {
  private ReviewMapView target;

  public ReviewMapView_ViewBinding(ReviewMapView target, View source) {
    this.target = target;

    // recenterBtn is looked up without a class check, so any View with this id is accepted; only
    // the map and overlay lookups check the class.
    target.recenterBtn = Utils.findRequiredView(source, R.id.review_recenterBtn, "field 'recenterBtn'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.review_map_view, "field 'mapView'", PorterMapView.class);
    target.mapOverlayView = Utils.findRequiredViewAsType(source, R.id.review_map_overlay, "field 'mapOverlayView'", MapOverlayView.class);
  }

  @Override
  public void unbind() {
    ReviewMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the null check above and throw.
    this.target = null;

    target.recenterBtn = null;
    target.mapView = null;
    target.mapOverlayView = null;
  }
}
