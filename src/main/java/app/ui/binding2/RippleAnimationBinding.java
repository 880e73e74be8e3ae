/*
 * Binds a LinearLayout that wraps a single Lottie ripple animation view and exposes both through
 * final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.AppResources;

public final class RippleAnimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView rippleView;

  public RippleAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView rippleView) {
    this.rootView = rootView;
    this.rippleView = rippleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RippleAnimationBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is used: the lookup and its error are
    // handled inline. A missing rippleView throws a NullPointerException whose message ends with
    // that id's resource name.
    int id = AppResources.ViewIds.rippleView;
    LottieAnimationView rippleView = ViewBindings.findChildViewById(rootView, id);
    if (rippleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs only once rippleView has been found.
    return new RippleAnimationBinding((LinearLayout) rootView, rippleView);
  }
}
