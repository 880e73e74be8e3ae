/*
 * Inflates the marker layout, or wraps an existing root that must be a LinearLayout; there are no
 * child views to look up.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MapMarkerBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MapMarkerBinding4(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.map_marker, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own root. A null parent with attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBinding4 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapMarkerBinding4((LinearLayout) rootView);
  }
}
