/*
 * Binds a trip map layout whose root is a LinearLayout, exposing the map view, its overlay, a
 * location container and a nested binding for an included header. bind looks up six child IDs in
 * order, wraps the header view with InfoShareBinding.bind as soon as it is found, and throws a
 * NullPointerException naming the first ID that is absent. contentLyt and trackOrders_mapView are
 * checked but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class TripMapBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout when the binding is built; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding made from the mibeRenHeaderLyt view, not the view itself. The field name and the ID
   * differ.
   */
  @NonNull
  public final InfoShareBinding mibeRenHeader;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final MapOverlayView mapOverlayView;

  @NonNull
  public final PorterMapView mapView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public TripMapBinding(@NonNull LinearLayout rootView, @NonNull InfoShareBinding mibeRenHeader,
      @NonNull FrameLayout locationContainer, @NonNull MapOverlayView mapOverlayView,
      @NonNull PorterMapView mapView) {
    this.rootView = rootView;
    this.mibeRenHeader = mibeRenHeader;
    this.locationContainer = locationContainer;
    this.mapOverlayView = mapOverlayView;
    this.mapView = mapView;
  }

  @NonNull
  public static TripMapBinding bind(@NonNull View rootView) {
    // Set only on paths that break out of missingId, which gives the throw below the ID that was
    // not found.
    int id;
    missingId: {
      @NonNull FrameLayout locationContainer;
      @NonNull MapOverlayView mapOverlayView;
      @NonNull PorterMapView mapView;
      // Required for bind to succeed but not kept: no field holds contentLyt.
      RelativeLayout contentLyt = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.contentLyt);
      if (contentLyt == null) {
        id = AppResources.ViewIds.contentLyt;
        break missingId;
      }

      View mibeRenHeaderLyt = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.mibeRenHeaderLyt);
      if (mibeRenHeaderLyt == null) {
        id = AppResources.ViewIds.mibeRenHeaderLyt;
        break missingId;
      }
      // The nested bind runs immediately, before locationContainer is searched, so its own lookups
      // take place at this point in the order.
      InfoShareBinding binding_mibeRenHeader = InfoShareBinding.bind(mibeRenHeaderLyt);

      locationContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.locationContainer);
      if (locationContainer == null) {
        id = AppResources.ViewIds.locationContainer;
        break missingId;
      }

      mapOverlayView = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.mapOverlayView);
      if (mapOverlayView == null) {
        id = AppResources.ViewIds.mapOverlayView;
        break missingId;
      }

      mapView = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.mapView);
      if (mapView == null) {
        id = AppResources.ViewIds.mapView;
        break missingId;
      }

      // Looked up by ID trackOrders_mapView, distinct from mapView above; it must exist but is not
      // stored.
      RelativeLayout trackOrdersMapView = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.trackOrders_mapView);
      if (trackOrdersMapView == null) {
        id = AppResources.ViewIds.trackOrders_mapView;
        break missingId;
      }

      // The cast to LinearLayout comes last, after all six lookups, so a root of another type with
      // every ID present fails with ClassCastException here.
      return new TripMapBinding((LinearLayout) rootView, binding_mibeRenHeader, locationContainer,
          mapOverlayView, mapView);
    }
    // If both contentLyt and mapView are missing, the message names contentLyt, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
