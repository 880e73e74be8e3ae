/*
 * Binds a ConstraintLayout promo row: bind requires a promo text view and two images to be
 * present, but the binding keeps only the text view and the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CourierPromoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView courierPromoTv;

  public CourierPromoBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView courierPromoTv) {
    this.rootView = rootView;
    this.courierPromoTv = courierPromoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierPromoBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Lookups run in the order text, ivCourier, ivNext; a break leaves id at the first one not
    // found, and the lines after the block turn it into the exception message.
    missingId: {
      id = AppResources.ViewIds.courierPromoTv;
      PorterRegularTextView courierPromoTv = ViewBindings.findChildViewById(rootView, id);
      if (courierPromoTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCourier;
      AppCompatImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CourierPromoBinding2((ConstraintLayout) rootView, courierPromoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
