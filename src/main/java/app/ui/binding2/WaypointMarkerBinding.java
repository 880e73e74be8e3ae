/*
 * Creates and binds a small marker view, made of a LinearLayout root and one number text view,
 * from its layout resource; both inflate forms end in bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WaypointMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView waypointNumberText;

  public WaypointMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView waypointNumberText) {
    this.rootView = rootView;
    this.waypointNumberText = waypointNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The short form inflates with no parent and no attaching, so the root receives no layout
   * parameters from a parent.
   */
  @NonNull
  public static WaypointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaypointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the marker root rather than the parent; attaching
    // happens only in the separate addView step.
    View root = inflater.inflate(R.layout.waypoint_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointMarkerBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check and throw takes the place of the labelled
    // block used in the multi-view bindings.
    int id = R.id.waypointNumberText;
    PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
    if (waypointNumberText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
    // after the lookup succeeds.
    return new WaypointMarkerBinding((LinearLayout) rootView, waypointNumberText);
  }
}
