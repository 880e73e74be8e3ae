/*
 * Binds a small ConstraintLayout that holds a Lottie animation view and a text view, and exposes
 * only the text view. bind still requires both ids and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PriceDropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView priceDropTV;

  public PriceDropBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView priceDropTV) {
    this.rootView = rootView;
    this.priceDropTV = priceDropTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDropBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // priceDropIV must exist for bind to succeed, though it is kept in no field, so the
      // animation cannot be driven through this binding.
      id = AppResources.ViewIds.priceDropIV;
      LottieAnimationView priceDropIV = ViewBindings.findChildViewById(view, id);
      if (priceDropIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceDropTV;
      PorterSemiBoldTextView priceDropTV = ViewBindings.findChildViewById(view, id);
      if (priceDropTV == null) {
        break missingId;
      }

      // view must be the ConstraintLayout root, or the cast throws after both lookups have passed.
      return new PriceDropBinding((ConstraintLayout) view, priceDropTV);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
