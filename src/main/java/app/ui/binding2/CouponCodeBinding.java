/*
 * Gives typed access to the divider and text view of an inflated coupon-code row. bind casts the
 * root, looks up three children by id in a fixed order, and passes two of them to the constructor.
 * The first missing child ends the lookup and is reported by its resource name, so no partial
 * binding is returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CouponCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View couponCodeDividerVertical;

  @NonNull
  public final PorterSemiBoldTextView couponCodeText;

  /**
   * The divider comes before the root in this parameter list, unlike the field order, so
   * positional arguments must follow this order.
   */
  public CouponCodeBinding(@NonNull View couponCodeDividerVertical, @NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView couponCodeText) {
    this.rootView = rootView;
    this.couponCodeDividerVertical = couponCodeDividerVertical;
    this.couponCodeText = couponCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCodeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than a missing-view error.
    LinearLayout root = (LinearLayout) rootView;
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.couponCodeDividerVertical;
      View couponCodeDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeDividerVertical == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponCodeIV;
      // The image is not stored, but this check still makes it a required child: bind throws if it
      // is absent.
      AppCompatImageView couponCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponCodeTV;
      PorterSemiBoldTextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      return new CouponCodeBinding(couponCodeDividerVertical, root, couponCodeText);
    }
    // id still holds the lookup that failed. For example, if the divider is found but the image is
    // not, the message names the image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
