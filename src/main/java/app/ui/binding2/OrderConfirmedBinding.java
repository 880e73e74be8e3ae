/*
 * Binds a root of type OrderConfirmedView that holds a nested included layout, a FrameLayout and a
 * Lottie animation view. bind finds the three children in order and wraps the first one in its own
 * AmountSavedBinding. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedView;

public final class OrderConfirmedBinding implements ViewBinding {
  @NonNull
  public final OrderConfirmedView rootView;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final AmountSavedBinding amountSavedBtnLyt;

  @NonNull
  public final FrameLayout amountSavedLYT;

  @NonNull
  public final LottieAnimationView animationView;

  public OrderConfirmedBinding(@NonNull OrderConfirmedView rootView,
      @NonNull AmountSavedBinding amountSavedBtnLyt, @NonNull FrameLayout amountSavedLYT,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.amountSavedBtnLyt = amountSavedBtnLyt;
    this.amountSavedLYT = amountSavedLYT;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public OrderConfirmedView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.amountSavedBtnLyt;
      View amountSavedBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (amountSavedBtnLyt == null) {
        break missingId;
      }
      // The nested bind runs immediately, before amountSavedLYT is searched. Anything it throws
      // surfaces ahead of later lookups in this method.
      AmountSavedBinding binding_amountSavedBtnLyt = AmountSavedBinding.bind(amountSavedBtnLyt);

      id = AppResources.ViewIds.amountSavedLYT;
      FrameLayout amountSavedLYT = ViewBindings.findChildViewById(rootView, id);
      if (amountSavedLYT == null) {
        break missingId;
      }

      id = AppResources.ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Assumes the root is an OrderConfirmedView. Any other root type throws ClassCastException
      // after all three lookups pass.
      return new OrderConfirmedBinding((OrderConfirmedView) rootView, binding_amountSavedBtnLyt,
          amountSavedLYT, animationView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
