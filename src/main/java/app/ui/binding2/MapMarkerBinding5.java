/*
 * Binds a marker layout whose root is a LinearLayout and whose only required child,
 * mapMarkerStandLyt, is wrapped in a RippleAnimationBinding. bind throws a NullPointerException
 * naming that id when the child is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapMarkerBinding5 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RippleAnimationBinding mapMarkerStandBinding;

  public MapMarkerBinding5(@NonNull LinearLayout rootView,
      @NonNull RippleAnimationBinding mapMarkerStandBinding) {
    this.rootView = rootView;
    this.mapMarkerStandBinding = mapMarkerStandBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapMarkerStandLyt;
      View mapMarkerStandLyt = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerStandLyt == null) {
        break missingId;
      }
      // RippleAnimationBinding.bind resolves the ripple sub-layout's own children, and this method
      // checks only that the container exists.
      RippleAnimationBinding mapMarkerStandBinding = RippleAnimationBinding.bind(mapMarkerStandLyt);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new MapMarkerBinding5((LinearLayout) rootView, mapMarkerStandBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
