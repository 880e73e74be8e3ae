/*
 * Binds a coupon list item from rib_coupons_item: title, description and validity texts, apply and
 * details buttons, an applied label, a divider, a content container, and an included coupon-code
 * layout exposed as a nested CouponCodeBinding. inflate creates the tree and hands it to bind.
 * bind finds each view by ID in a fixed order, binds the include as soon as it is found, and
 * constructs the binding only when every lookup succeeds. The first absent ID ends bind with a
 * NullPointerException that names it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RibCouponsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by CouponCodeBinding.bind from the include at R.id.applicableCouponLyt, so the include's
   * own views are checked before any of this item's other views.
   */
  @NonNull
  public final CouponCodeBinding applicableCoupon;

  @NonNull
  public final PorterSemiBoldTextView couponAppliedText;

  /**
   * The apply and details buttons are text views, not Button instances, found under
   * R.id.couponApplyBtn and R.id.couponDetailsBtn.
   */
  @NonNull
  public final PorterSemiBoldTextView couponApplyButton;

  @NonNull
  public final View couponCodeDivider;

  @NonNull
  public final LinearLayout couponContentLayout;

  @NonNull
  public final PorterRegularTextView couponDescriptionText;

  @NonNull
  public final PorterSemiBoldTextView couponDetailsButton;

  @NonNull
  public final PorterRegularTextView couponTitleText;

  @NonNull
  public final PorterRegularTextView couponValidityText;

  public RibCouponsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CouponCodeBinding applicableCoupon,
      @NonNull PorterSemiBoldTextView couponAppliedText,
      @NonNull PorterSemiBoldTextView couponApplyButton, @NonNull View couponCodeDivider,
      @NonNull LinearLayout couponContentLayout,
      @NonNull PorterRegularTextView couponDescriptionText,
      @NonNull PorterSemiBoldTextView couponDetailsButton,
      @NonNull PorterRegularTextView couponTitleText,
      @NonNull PorterRegularTextView couponValidityText) {
    this.rootView = rootView;
    this.applicableCoupon = applicableCoupon;
    this.couponAppliedText = couponAppliedText;
    this.couponApplyButton = couponApplyButton;
    this.couponCodeDivider = couponCodeDivider;
    this.couponContentLayout = couponContentLayout;
    this.couponDescriptionText = couponDescriptionText;
    this.couponDetailsButton = couponDetailsButton;
    this.couponTitleText = couponTitleText;
    this.couponValidityText = couponValidityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which ID is reported. For example, if both couponCodeLYT and
   * couponTitleTxt are missing, bind stops at couponCodeLYT because it comes earlier, and the
   * message names only that ID.
   */
  @NonNull
  public static RibCouponsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applicableCouponLyt;
      View applicableCouponLyt = ViewBindings.findChildViewById(rootView, id);
      if (applicableCouponLyt == null) {
        break missingId;
      }
      // A view missing inside the coupon-code include throws from CouponCodeBinding.bind with that
      // include's own ID, before couponAppliedTV is looked up.
      CouponCodeBinding binding_applicableCouponLyt = CouponCodeBinding.bind(applicableCouponLyt);

      id = R.id.couponAppliedTV;
      PorterSemiBoldTextView couponAppliedTV = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedTV == null) {
        break missingId;
      }

      id = R.id.couponApplyBtn;
      PorterSemiBoldTextView couponApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponApplyBtn == null) {
        break missingId;
      }

      id = R.id.couponCodeDivider;
      View couponCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeDivider == null) {
        break missingId;
      }

      id = R.id.couponCodeLYT;
      FrameLayout couponCodeLYT = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLYT == null) {
        break missingId;
      }

      id = R.id.couponContentLyt;
      LinearLayout couponContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponContentLayout == null) {
        break missingId;
      }

      id = R.id.couponDescriptionTV;
      PorterRegularTextView couponDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionTV == null) {
        break missingId;
      }

      id = R.id.couponDetailsBtn;
      PorterSemiBoldTextView couponDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsBtn == null) {
        break missingId;
      }

      id = R.id.couponTitleTxt;
      PorterRegularTextView couponTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTxt == null) {
        break missingId;
      }

      id = R.id.couponValidityTV;
      PorterRegularTextView couponValidityTV = ViewBindings.findChildViewById(rootView, id);
      if (couponValidityTV == null) {
        break missingId;
      }

      // Argument position, not local name, decides which field each view fills. Three arguments
      // are PorterRegularTextView and three are PorterSemiBoldTextView, so swapping two of the
      // same type would still compile and fill the wrong fields.
      return new RibCouponsItemBinding((LinearLayout) rootView, binding_applicableCouponLyt,
          couponAppliedTV, couponApplyBtn, couponCodeDivider, couponContentLayout,
          couponDescriptionTV, couponDetailsBtn, couponTitleTxt, couponValidityTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RibCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies the LayoutParams. addView
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rib_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
