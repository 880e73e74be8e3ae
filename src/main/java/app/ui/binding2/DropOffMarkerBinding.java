/*
 * Binds a map drop-off marker whose RelativeLayout root holds a Lottie ripple animation and two
 * marker images. bind requires all three children but keeps only the animation view. It throws
 * with the resource name of the first missing child.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DropOffMarkerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView dropOffRippleView;

  public DropOffMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView dropOffRippleView) {
    this.rootView = rootView;
    this.dropOffRippleView = dropOffRippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropOffMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ripple is looked up first, so a hierarchy that lacks both it and the marker images
      // reports the ripple's id.
      id = AppResources.ViewIds.dropOffRippleView;
      LottieAnimationView dropOffRippleView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffRippleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapMarker;
      AppCompatImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapMarkerDisc;
      AppCompatImageView mapMarkerDisc = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDisc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a RelativeLayout, even
      // when all three children were found.
      return new DropOffMarkerBinding((RelativeLayout) rootView, dropOffRippleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
