/*
 * Binds a LinearLayout row holding an image, the coupon-code text and a vertical divider; bind
 * confirms all three children exist, then keeps the text and divider as fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CouponCodeNotApplicableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView couponCodeTv;

  @NonNull
  public final View verticalDivider;

  /**
   * The parameter order here is divider, root, text, and bind follows it at its return, so keep
   * both in step when changing either.
   */
  public CouponCodeNotApplicableBinding(@NonNull View verticalDivider,
      @NonNull LinearLayout rootView, @NonNull PorterSemiBoldTextView couponCodeTv) {
    this.rootView = rootView;
    this.couponCodeTv = couponCodeTv;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCodeNotApplicableBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id message.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.ViewIds.notApplicableCouponCodeIV;
      // This image must be present for bind to succeed, but the binding keeps no reference to it.
      AppCompatImageView notApplicableCouponCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableCouponCodeIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notApplicableCouponCodeTV;
      PorterSemiBoldTextView couponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notApplicableCouponCodeVerticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new CouponCodeNotApplicableBinding(verticalDivider, root, couponCodeTv);
    }
    // id still holds the lookup that failed; if the text view is missing, for example, the divider
    // id is never reached and the message names notApplicableCouponCodeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
