/*
 * Fills nineteen view fields of a ConfirmationView from views found under a source view: the back
 * button, the title, address and contact texts, the location and error panels, the pickup,
 * waypoint and drop-off markers, the map and its overlay, and the confirm button. unbind clears
 * its own target reference, then nulls the same nineteen fields, so teardown happens once and a
 * second unbind throws. Each field set in the constructor has a matching null in unbind, so adding
 * a bound view means editing both places.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ConfirmationView_ViewBinding implements Unbinder {
  private ConfirmationView target;

  public ConfirmationView_ViewBinding(ConfirmationView target, View source) {
    this.target = target;

    // Each lookup fails at construction with an exception naming the field if the id is not under
    // source or the view cannot be cast to the given class. A layout lacking any of these ids
    // therefore cannot be bound.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.confirmation_backBtn, "field 'backBtn'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.confirmation_titleTxt, "field 'titleTxt'", PorterSemiBoldTextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.confirmation_addressTxt, "field 'addressTxt'", PorterRegularTextView.class);
    target.driverContactText = Utils.findRequiredViewAsType(source, R.id.confirmation_driverContactText, "field 'driverContactText'", TextView.class);
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.confirmation_mobileTxt, "field 'mobileTxt'", PorterSemiBoldTextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.confirmation_nameTxt, "field 'nameTxt'", PorterSemiBoldTextView.class);
    target.updateContactBtn = Utils.findRequiredViewAsType(source, R.id.confirmation_updateContactBtn, "field 'updateContactBtn'", TextView.class);
    target.confirmLocationView = Utils.findRequiredViewAsType(source, R.id.confirmation_confirmLocationView, "field 'confirmLocationView'", LinearLayout.class);
    target.changeLocationHint = Utils.findRequiredViewAsType(source, R.id.confirmation_changeLocationHint, "field 'changeLocationHint'", PorterRegularTextView.class);
    target.placeErrorView = Utils.findRequiredViewAsType(source, R.id.confirmation_placeErrorView, "field 'placeErrorView'", LinearLayout.class);
    // The three place markers are bound with findRequiredView, so only their presence is checked
    // and the fields receive a plain View.
    target.pickupPlaceMarker = Utils.findRequiredView(source, R.id.pickup_placeMarker, "field 'pickupPlaceMarker'");
    target.waypointPlaceMarker = Utils.findRequiredView(source, R.id.waypoint_placeMarker, "field 'waypointPlaceMarker'");
    target.waypointNumberText = Utils.findRequiredViewAsType(source, R.id.waypointNumberText, "field 'waypointNumberText'", TextView.class);
    target.dropOffPlaceMarker = Utils.findRequiredView(source, R.id.dropOff_placeMarker, "field 'dropOffPlaceMarker'");
    target.placeErrorTittleTxt = Utils.findRequiredViewAsType(source, R.id.placeError_tittleTxt, "field 'placeErrorTittleTxt'", PorterSemiBoldTextView.class);
    target.placeErrorMessageTxt = Utils.findRequiredViewAsType(source, R.id.placeError_messageTxt, "field 'placeErrorMessageTxt'", PorterRegularTextView.class);
    // The map and overlay use ids specific to this screen, not the mapView and map_overlay ids
    // that HomeMapView binds.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.confirmation_map_view, "field 'mapView'", PorterMapView.class);
    target.mapOverlayView = Utils.findRequiredViewAsType(source, R.id.confirmation_map_overlay, "field 'mapOverlayView'", MapOverlayView.class);
    target.confirmLocationBtn = Utils.findRequiredViewAsType(source, R.id.confirmation_confirmLocationBtn, "field 'confirmLocationBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so its fields can still be cleared after this.target is
    // nulled.
    ConfirmationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these assignments does not matter, since each one only drops a reference.
    target.backBtn = null;
    target.titleTxt = null;
    target.addressTxt = null;
    target.driverContactText = null;
    target.mobileTxt = null;
    target.nameTxt = null;
    target.updateContactBtn = null;
    target.confirmLocationView = null;
    target.changeLocationHint = null;
    target.placeErrorView = null;
    target.pickupPlaceMarker = null;
    target.waypointPlaceMarker = null;
    target.waypointNumberText = null;
    target.dropOffPlaceMarker = null;
    target.placeErrorTittleTxt = null;
    target.placeErrorMessageTxt = null;
    target.mapView = null;
    target.mapOverlayView = null;
    target.confirmLocationBtn = null;
  }
}
