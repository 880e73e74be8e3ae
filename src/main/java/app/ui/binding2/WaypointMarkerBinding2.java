/*
 * Binds a LinearLayout map marker that holds a nested ripple-animation binding and a waypoint
 * number label. bind finds the marker stand view and wraps it in its binding, then finds the
 * label. A missing child stops bind with its resource name in the exception.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WaypointMarkerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child binding made from the mapMarkerStandLyt view rather than the view itself.
   */
  @NonNull
  public final RippleAnimationBinding mapMarkerStandLyt;

  @NonNull
  public final PorterRegularTextView waypointNumberText;

  public WaypointMarkerBinding2(@NonNull LinearLayout rootView,
      @NonNull RippleAnimationBinding mapMarkerStandLyt,
      @NonNull PorterRegularTextView waypointNumberText) {
    this.rootView = rootView;
    this.mapMarkerStandLyt = mapMarkerStandLyt;
    this.waypointNumberText = waypointNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointMarkerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.mapMarkerStandLyt;
      View mapMarkerStandLyt = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerStandLyt == null) {
        break missingId;
      }
      // Runs before the label lookup, so an exception from this nested bind surfaces even if the
      // label is also missing.
      RippleAnimationBinding binding_mapMarkerStandLyt = RippleAnimationBinding.bind(mapMarkerStandLyt);

      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so any other root type throws
      // ClassCastException here.
      return new WaypointMarkerBinding2((LinearLayout) rootView, binding_mapMarkerStandLyt,
          waypointNumberText);
    }
    // id holds the lookup that failed: mapMarkerStandLyt if the stand view was absent, otherwise
    // waypointNumberText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
