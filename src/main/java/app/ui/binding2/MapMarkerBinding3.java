/*
 * Binds a map-marker layout with a RelativeLayout root, keeping its Lottie ripple animation view
 * and its waypoint text. bind requires four descendants in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The marker frame and disc must exist
 * for binding to succeed, but only the ripple view and the text are passed to the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class MapMarkerBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView rippleView;

  @NonNull
  public final PorterRegularTextView waypointMarkerText;

  public MapMarkerBinding3(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView rippleView,
      @NonNull PorterRegularTextView waypointMarkerText) {
    this.rootView = rootView;
    this.rippleView = rippleView;
    this.waypointMarkerText = waypointMarkerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order example: if mapMarker is present and mapMarkerDisc is absent, the exception names
      // mapMarkerDisc even when wayPointRippleView is also absent.
      id = AppResources.ViewIds.mapMarker;
      FrameLayout mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapMarkerDisc;
      AppCompatImageView mapMarkerDisc = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDisc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wayPointRippleView;
      // The typed assignment means a view under this id that is not a LottieAnimationView raises
      // ClassCastException rather than the missing-id error.
      LottieAnimationView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointMarkerTxt;
      PorterRegularTextView waypointMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (waypointMarkerText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails only after all four
      // lookups pass.
      return new MapMarkerBinding3((RelativeLayout) rootView, rippleView, waypointMarkerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
