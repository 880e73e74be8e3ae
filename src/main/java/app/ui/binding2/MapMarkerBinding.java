/*
 * Binds a map marker layout with a RelativeLayout root, exposing only its ripple animation view.
 * bind still requires the two marker images and the ripple to exist, checked in that order. It
 * throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class MapMarkerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Lottie animation view found under pickUpRippleView.
   */
  @NonNull
  public final LottieAnimationView pickUpRipple;

  public MapMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView pickUpRipple) {
    this.rootView = rootView;
    this.pickUpRipple = pickUpRipple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapMarker;
      // Checked only for presence and not stored, so a layout lacking mapMarker fails bind even
      // though nothing reads this view through the binding; the same holds for mapMarkerDisc.
      AppCompatImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.mapMarkerDisc;
      AppCompatImageView mapMarkerDisc = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDisc == null) {
        break missingId;
      }

      id = R.id.pickUpRippleView;
      LottieAnimationView pickUpRipple = ViewBindings.findChildViewById(rootView, id);
      if (pickUpRipple == null) {
        break missingId;
      }

      return new MapMarkerBinding((RelativeLayout) rootView, pickUpRipple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
