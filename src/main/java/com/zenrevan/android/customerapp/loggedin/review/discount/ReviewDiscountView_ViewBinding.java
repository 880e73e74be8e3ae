/*
 * Binds a ReviewDiscountView to six views of its coupon section, covering the coupon loader, the
 * apply and applied-coupon layouts, the remove button, the coupon code text and a subscription
 * container, and clears them on unbind. The constructor binds; unbind undoes it once.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ReviewDiscountView_ViewBinding implements Unbinder {
  private ReviewDiscountView target;

  public ReviewDiscountView_ViewBinding(ReviewDiscountView target, View source) {
    this.target = target;

    // applyCouponLoader is fetched as a plain View, so its class in the layout is not checked; the
    // other five lookups throw IllegalStateException if the class differs.
    target.applyCouponLoader = Utils.findRequiredView(source, R.id.review_applyCouponLoader, "field 'applyCouponLoader'");
    target.applyCouponLyt = Utils.findRequiredViewAsType(source, R.id.review_applyCouponLyt, "field 'applyCouponLyt'", LinearLayout.class);
    target.appliedCouponLyt = Utils.findRequiredViewAsType(source, R.id.review_appliedCouponLyt, "field 'appliedCouponLyt'", LinearLayout.class);
    target.removeCouponBtn = Utils.findRequiredViewAsType(source, R.id.review_removeCouponBtn, "field 'removeCouponBtn'", AppCompatImageView.class);
    target.couponCodeTxt = Utils.findRequiredViewAsType(source, R.id.review_couponCodeTxt, "field 'couponCodeTxt'", PorterRegularTextView.class);
    target.subscriptionContainer = Utils.findRequiredViewAsType(source, R.id.review_subscriptionContainer, "field 'subscriptionContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReviewDiscountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a second unbind throws IllegalStateException.
    this.target = null;

    target.applyCouponLoader = null;
    target.applyCouponLyt = null;
    target.appliedCouponLyt = null;
    target.removeCouponBtn = null;
    target.couponCodeTxt = null;
    target.subscriptionContainer = null;
  }
}
