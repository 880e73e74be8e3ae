/*
 * Binds the review map screen, whose root is a ReviewMapView holding a map view, an overlay and a
 * recenter button. Only bind is offered. It finds the three children by id in order and returns
 * them with the root, or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapView;

public final class ReviewMapBinding implements ViewBinding {
  @NonNull
  public final ReviewMapView rootView;

  @NonNull
  public final MapOverlayView mapOverlay;

  @NonNull
  public final PorterMapView mapView;

  @NonNull
  public final AppCompatImageView recenterButton;

  public ReviewMapBinding(@NonNull ReviewMapView rootView, @NonNull MapOverlayView mapOverlay,
      @NonNull PorterMapView mapView, @NonNull AppCompatImageView recenterButton) {
    this.rootView = rootView;
    this.mapOverlay = mapOverlay;
    this.mapView = mapView;
    this.recenterButton = recenterButton;
  }

  @Override
  @NonNull
  public ReviewMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids carry a review_ prefix that the field names drop; each lookup's id must match the
      // layout even though the names differ.
      id = AppResources.ViewIds.review_map_overlay;
      MapOverlayView mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_map_view;
      PorterMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_recenterBtn;
      AppCompatImageView recenterButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ReviewMapView; a root of any other type throws a
      // ClassCastException once all three lookups have passed.
      return new ReviewMapBinding((ReviewMapView) rootView, mapOverlay, mapView, recenterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
