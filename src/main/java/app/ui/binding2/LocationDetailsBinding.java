/*
 * Gathers typed references to the location details screen, whose root is a LocationDetailsView
 * holding a map view, a map overlay, marker views and a bottom container. bind looks up each
 * required child by id in a fixed order. For the six included sections (back button, place error
 * view and four marker views), it passes the found child to that section's own bind and keeps the
 * resulting nested binding instead of the bare view. The first missing id ends the walk with a
 * NullPointerException that names it; otherwise every result goes to the constructor in one call.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Six fields are nested bindings, so a marker's inner views are reached in two steps, such as
 * pickUpMarkerBinding and then that binding's own fields.
 */
public final class LocationDetailsBinding implements ViewBinding {
  @NonNull
  public final LocationDetailsView rootView;

  @NonNull
  public final RootViewBinding backButtonBinding;

  @NonNull
  public final DropOffMarkerBinding dropOffMarkerBinding;

  @NonNull
  public final FloatingActionButton expandCollapseMapFAB;

  @NonNull
  public final FrameLayout locationDetailsBottomContainer;

  @NonNull
  public final MapOverlayView locationDetailsMapOverlay;

  @NonNull
  public final PorterMapView locationDetailsMapView;

  @NonNull
  public final PorterRegularTextView markerInfoTV;

  @NonNull
  public final LinearLayout markerLyt;

  @NonNull
  public final MapMarkerBinding pickUpMarkerBinding;

  @NonNull
  public final PlaceErrorBinding placeErrorViewBinding;

  @NonNull
  public final MapMarkerBinding2 savedAddressMarkerBinding;

  @NonNull
  public final MapMarkerBinding3 waypointMarkerBinding;

  /**
   * The parameter order here must match the argument order in bind's constructor call, since
   * several parameters share a type and a swap would still compile.
   */
  public LocationDetailsBinding(@NonNull LocationDetailsView rootView,
      @NonNull RootViewBinding backButtonBinding,
      @NonNull DropOffMarkerBinding dropOffMarkerBinding,
      @NonNull FloatingActionButton expandCollapseMapFAB,
      @NonNull FrameLayout locationDetailsBottomContainer,
      @NonNull MapOverlayView locationDetailsMapOverlay,
      @NonNull PorterMapView locationDetailsMapView, @NonNull PorterRegularTextView markerInfoTV,
      @NonNull LinearLayout markerLyt, @NonNull MapMarkerBinding pickUpMarkerBinding,
      @NonNull PlaceErrorBinding placeErrorViewBinding,
      @NonNull MapMarkerBinding2 savedAddressMarkerBinding,
      @NonNull MapMarkerBinding3 waypointMarkerBinding) {
    this.rootView = rootView;
    this.backButtonBinding = backButtonBinding;
    this.dropOffMarkerBinding = dropOffMarkerBinding;
    this.expandCollapseMapFAB = expandCollapseMapFAB;
    this.locationDetailsBottomContainer = locationDetailsBottomContainer;
    this.locationDetailsMapOverlay = locationDetailsMapOverlay;
    this.locationDetailsMapView = locationDetailsMapView;
    this.markerInfoTV = markerInfoTV;
    this.markerLyt = markerLyt;
    this.pickUpMarkerBinding = pickUpMarkerBinding;
    this.placeErrorViewBinding = placeErrorViewBinding;
    this.savedAddressMarkerBinding = savedAddressMarkerBinding;
    this.waypointMarkerBinding = waypointMarkerBinding;
  }

  @Override
  @NonNull
  public LocationDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id left at the value that failed, so the
    // code after the block knows which view was absent.
    missingId: {
      id = AppResources.ViewIds.backButton;
      View backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the next lookup, so
      // the nested bind always receives a view already known to be non-null.
      RootViewBinding backButtonBinding = RootViewBinding.bind(backButton);

      id = AppResources.ViewIds.dropOffMarker;
      View dropOffMarker = ViewBindings.findChildViewById(view, id);
      if (dropOffMarker == null) {
        break missingId;
      }
      DropOffMarkerBinding dropOffMarkerBinding = DropOffMarkerBinding.bind(dropOffMarker);

      id = AppResources.ViewIds.expandCollapseMapFAB;
      FloatingActionButton expandCollapseMapFAB = ViewBindings.findChildViewById(view, id);
      if (expandCollapseMapFAB == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationDetailsBottomContainer;
      FrameLayout locationDetailsBottomContainer = ViewBindings.findChildViewById(view, id);
      if (locationDetailsBottomContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationDetailsMapOverlay;
      MapOverlayView locationDetailsMapOverlay = ViewBindings.findChildViewById(view, id);
      if (locationDetailsMapOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationDetailsMapView;
      PorterMapView locationDetailsMapView = ViewBindings.findChildViewById(view, id);
      if (locationDetailsMapView == null) {
        break missingId;
      }

      // markerContainer is checked but kept in no field, so bind still fails when the layout lacks
      // it, yet callers cannot reach it through this binding.
      id = AppResources.ViewIds.markerContainer;
      FrameLayout markerContainer = ViewBindings.findChildViewById(view, id);
      if (markerContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.markerInfoTV;
      PorterRegularTextView markerInfoTV = ViewBindings.findChildViewById(view, id);
      if (markerInfoTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.markerLyt;
      LinearLayout markerLyt = ViewBindings.findChildViewById(view, id);
      if (markerLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpMarker;
      View pickUpMarker = ViewBindings.findChildViewById(view, id);
      if (pickUpMarker == null) {
        break missingId;
      }
      // pickUpMarker uses MapMarkerBinding, while savedAddressMarker and waypointMarker use
      // MapMarkerBinding2 and MapMarkerBinding3, so each marker's inner fields follow its own
      // binding class.
      MapMarkerBinding pickUpMarkerBinding = MapMarkerBinding.bind(pickUpMarker);

      id = AppResources.ViewIds.placeErrorView;
      View placeErrorView = ViewBindings.findChildViewById(view, id);
      if (placeErrorView == null) {
        break missingId;
      }
      PlaceErrorBinding placeErrorViewBinding = PlaceErrorBinding.bind(placeErrorView);

      id = AppResources.ViewIds.savedAddressMarker;
      View savedAddressMarker = ViewBindings.findChildViewById(view, id);
      if (savedAddressMarker == null) {
        break missingId;
      }
      MapMarkerBinding2 savedAddressMarkerBinding = MapMarkerBinding2.bind(savedAddressMarker);

      id = AppResources.ViewIds.waypointMarker;
      View waypointMarker = ViewBindings.findChildViewById(view, id);
      if (waypointMarker == null) {
        break missingId;
      }
      // This is the last lookup. Reaching the return means all thirteen lookups succeeded, one
      // more than the twelve child fields, because markerContainer is not stored.
      MapMarkerBinding3 waypointMarkerBinding = MapMarkerBinding3.bind(waypointMarker);

      // The cast requires view to be the LocationDetailsView root; if it is not,
      // ClassCastException is thrown after every lookup has already passed.
      return new LocationDetailsBinding((LocationDetailsView) view, backButtonBinding,
          dropOffMarkerBinding, expandCollapseMapFAB, locationDetailsBottomContainer,
          locationDetailsMapOverlay, locationDetailsMapView, markerInfoTV, markerLyt,
          pickUpMarkerBinding, placeErrorViewBinding, savedAddressMarkerBinding,
          waypointMarkerBinding);
    }
    // id is the first id that failed; getResourceName renders it as package:type/entry for the
    // exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
