/*
 * Wraps the SplashView layout and gives direct fields for its animation view and message text.
 * bind looks up the two children in order, casts the root only after both are found, and throws
 * naming the first id absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.root.splash.PorterLottieView;
import com.zenrevan.android.customerapp.root.splash.SplashView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding for {@link SplashView}.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final SplashView root;

  @NonNull
  public final PorterLottieView animationView;

  @NonNull
  public final PorterSemiBoldTextView splashMessage;

  public SplashBinding(@NonNull SplashView rootView, @NonNull PorterLottieView animationView,
      @NonNull PorterSemiBoldTextView splashMessage) {
    this.root = rootView;
    this.animationView = animationView;
    this.splashMessage = splashMessage;
  }

  @Override
  @NonNull
  public SplashView getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.animationView;
      PorterLottieView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The id is splash_message while the field is splashMessage; if animationView is also
      // absent, this lookup never runs and the error names animationView.
      id = AppResources.ViewIds.splash_message;
      PorterSemiBoldTextView splashMessage = ViewBindings.findChildViewById(rootView, id);
      if (splashMessage == null) {
        break missingId;
      }

      // A root that has both children but is not a SplashView throws ClassCastException here.
      return new SplashBinding((SplashView) rootView, animationView, splashMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
