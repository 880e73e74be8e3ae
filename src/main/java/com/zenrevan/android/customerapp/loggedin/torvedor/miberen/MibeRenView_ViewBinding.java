/*
 * Wires a MibeRenView to views in a given root. Three of them are taken as plain views with no
 * type check, while the map view and its overlay are cast to their map classes. The constructor
 * fills all five fields in one pass, and unbind empties them.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

/**
 * Binds the root layout, back and recenter buttons and the map views of MibeRenView.
 */
public final class MibeRenView_ViewBinding implements Unbinder {
  private MibeRenView target;

  public MibeRenView_ViewBinding(MibeRenView target, View view) {
    this.target = target;

    // findRequiredView returns a View, so these three fields accept whatever view type the layout
    // holds under each id; the lookup throws only when the id is absent.
    target.mibeRenRootLyt = Utils.findRequiredView(view, R.id.live_trip_root_lyt, "field 'mibeRenRootLyt'");
    target.backBtn = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn'");
    target.recenterBtn = Utils.findRequiredView(view, R.id.currentLocationIcon, "field 'recenterBtn'");
    // A view of another class under trackView_map or trackView_mapOverlay makes the typed lookup
    // throw.
    target.mapView = Utils.findRequiredViewAsType(view, R.id.trackView_map, "field 'mapView'", PorterMapView.class);
    target.mapOverlayView = Utils.findRequiredViewAsType(view, R.id.trackView_mapOverlay, "field 'mapOverlayView'", MapOverlayView.class);
  }

  @Override
  public void unbind() {
    MibeRenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws; the first one also drops the map view references from MibeRenView.
    this.target = null;

    target.mibeRenRootLyt = null;
    target.backBtn = null;
    target.recenterBtn = null;
    target.mapView = null;
    target.mapOverlayView = null;
  }
}
