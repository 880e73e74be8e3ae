/*
 * Binds a map marker layout whose RelativeLayout root contains two marker images and a Lottie
 * ripple animation. bind requires all three child views to be present, but the binding keeps only
 * the root and the ripple view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for map marker layout with a lottie ripple view
 */
public final class MapMarkerBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView rippleView;

  public MapMarkerBinding2(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView rippleView) {
    this.rootView = rootView;
    this.rippleView = rippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order marker, disc, ripple. The first absent view ends the block with id
    // still set to its resource, and that name goes into the NullPointerException.
    missingId:
    {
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

      id = AppResources.ViewIds.savedAddressRippleView;
      LottieAnimationView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new MapMarkerBinding2((RelativeLayout) rootView, rippleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
