/*
 * Wraps an already inflated promo card whose root is a CardView. bind checks, in order, that five
 * required children exist, then returns the binding or throws a NullPointerException naming the
 * first missing id. There is no inflate method here, so callers inflate the layout themselves and
 * pass its root to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CourierPromoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout courierPromoLayout;

  @NonNull
  public final PorterBoldTextView courierServicePromoTv;

  @NonNull
  public final PorterRegularTextView errorTextView;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final CardView courierPromoCardView;

  public CourierPromoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout courierPromoLayout,
      @NonNull PorterBoldTextView courierServicePromoTv,
      @NonNull PorterRegularTextView errorTextView, @NonNull CardView courierPromoCardView) {
    this.rootView = rootView;
    this.courierPromoLayout = courierPromoLayout;
    this.courierServicePromoTv = courierServicePromoTv;
    this.errorTextView = errorTextView;
    this.courierPromoCardView = courierPromoCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierPromoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if courierPromoLayout resolves but courierServicePromoArrowIV does not, the message
    // names courierServicePromoArrowIV.
    int id;
    missingId: {
      id = R.id.courierPromoLayout;
      ConstraintLayout courierPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierPromoLayout == null) {
        break missingId;
      }

      // Both the arrow image and the icon image must be present for bind to succeed, although
      // neither is stored in a field.
      id = R.id.courierServicePromoArrowIV;
      AppCompatImageView courierServicePromoArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (courierServicePromoArrowIv == null) {
        break missingId;
      }

      id = R.id.courierServicePromoIV;
      AppCompatImageView courierServicePromoIv = ViewBindings.findChildViewById(rootView, id);
      if (courierServicePromoIv == null) {
        break missingId;
      }

      id = R.id.courierServicePromoTV;
      PorterBoldTextView courierServicePromoTv = ViewBindings.findChildViewById(rootView, id);
      if (courierServicePromoTv == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      PorterRegularTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException before any
      // binding is built.
      CardView courierPromoCardView = (CardView) rootView;

      return new CourierPromoBinding((CardView) rootView, courierPromoLayout,
          courierServicePromoTv, errorTextView, courierPromoCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
