/*
 * Binds the review-screen discount section rooted at a ReviewDiscountView. It holds two Groups for
 * the applied-coupon and apply-coupon states, a loader include and three texts. bind walks ten ids
 * in fixed order, turning the loader include into a LoaderViewBinding2 as soon as it is found. It
 * fails on the first absent id with a NullPointerException naming it. Five of the checked views,
 * the two right arrows, the two discount icons and discountLyt, must exist but are not kept in
 * fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReviewDiscountBinding implements ViewBinding {
  @NonNull
  public final ReviewDiscountView rootView;

  /**
   * Group found under appliedCouponLytGrp; the field names drop the Lyt and Grp parts of the ids.
   */
  @NonNull
  public final Group appliedCouponGroup;

  /**
   * Nested binding over the view found under applyCouponLoader.
   */
  @NonNull
  public final LoaderViewBinding2 loader;

  @NonNull
  public final Group applyCouponGroup;

  @NonNull
  public final PorterSemiBoldTextView applyCouponText;

  @NonNull
  public final PorterRegularTextView couponCodeText;

  @NonNull
  public final PorterSemiBoldTextView discountAmountText;

  public ReviewDiscountBinding(@NonNull ReviewDiscountView rootView,
      @NonNull Group appliedCouponGroup, @NonNull LoaderViewBinding2 loader,
      @NonNull Group applyCouponGroup, @NonNull PorterSemiBoldTextView applyCouponText,
      @NonNull PorterRegularTextView couponCodeText,
      @NonNull PorterSemiBoldTextView discountAmountText) {
    this.rootView = rootView;
    this.appliedCouponGroup = appliedCouponGroup;
    this.loader = loader;
    this.applyCouponGroup = applyCouponGroup;
    this.applyCouponText = applyCouponText;
    this.couponCodeText = couponCodeText;
    this.discountAmountText = discountAmountText;
  }

  @Override
  @NonNull
  public ReviewDiscountView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appliedCouponLytGrp;
      Group appliedCouponLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponLytGrp == null) {
        break missingId;
      }

      id = R.id.appliedCouponRightArrow;
      AppCompatImageView appliedCouponRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponRightArrow == null) {
        break missingId;
      }

      id = R.id.applyCouponLoader;
      View applyCouponLoader = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponLoader == null) {
        break missingId;
      }
      // The nested bind runs before applyCouponLytGrp is looked up, so any exception from
      // LoaderViewBinding2.bind surfaces before the later ids are checked.
      LoaderViewBinding2 loader = LoaderViewBinding2.bind(applyCouponLoader);

      id = R.id.applyCouponLytGrp;
      Group applyCouponLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponLytGrp == null) {
        break missingId;
      }

      id = R.id.applyCouponRightArrow;
      AppCompatImageView applyCouponRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponRightArrow == null) {
        break missingId;
      }

      id = R.id.applyCouponTxt;
      PorterSemiBoldTextView applyCouponText = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponText == null) {
        break missingId;
      }

      id = R.id.couponCodeTxt;
      PorterRegularTextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.discountAmountTxt;
      PorterSemiBoldTextView discountAmountText = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountText == null) {
        break missingId;
      }

      // The two discount icons and discountLyt are looked up last; if all three are absent, only
      // discountIconBlack is reported.
      id = R.id.discountIconBlack;
      AppCompatImageView discountIconBlack = ViewBindings.findChildViewById(rootView, id);
      if (discountIconBlack == null) {
        break missingId;
      }

      id = R.id.discountIconGreen;
      AppCompatImageView discountIconGreen = ViewBindings.findChildViewById(rootView, id);
      if (discountIconGreen == null) {
        break missingId;
      }

      id = R.id.discountLyt;
      ConstraintLayout discountLyt = ViewBindings.findChildViewById(rootView, id);
      if (discountLyt == null) {
        break missingId;
      }

      // Arguments follow the constructor: applied group, loader, apply group, then the three
      // texts. The cast requires a ReviewDiscountView root.
      return new ReviewDiscountBinding((ReviewDiscountView) rootView, appliedCouponLytGrp, loader,
          applyCouponLytGrp, applyCouponText, couponCodeText, discountAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
