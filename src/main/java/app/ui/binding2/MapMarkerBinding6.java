/*
 * Binds a LinearLayout to one child, found by the mapMarkerStandLyt id and wrapped in a
 * RippleAnimationBinding. bind is the path that checks the child exists and throws naming the id
 * when it does not; getRoot returns the root unchanged.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapMarkerBinding6 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RippleAnimationBinding mapMarkerStandLyt;

  public MapMarkerBinding6(@NonNull LinearLayout rootView,
      @NonNull RippleAnimationBinding mapMarkerStandLyt) {
    this.rootView = rootView;
    this.mapMarkerStandLyt = mapMarkerStandLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding6 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.mapMarkerStandLyt;
      View mapMarkerStandLyt = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerStandLyt == null) {
        break missingId;
      }
      // The field stores the nested binding built from the found view, so callers reach its
      // children through mapMarkerStandLyt rather than through a raw View.
      RippleAnimationBinding binding_mapMarkerStandLyt = RippleAnimationBinding.bind(mapMarkerStandLyt);

      return new MapMarkerBinding6((LinearLayout) rootView, binding_mapMarkerStandLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
