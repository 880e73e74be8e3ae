/*
 * Wraps an inflated coupon card in typed references to its child views. `bind` looks up six
 * required descendants by id in a fixed order and stops at the first one that is absent. It then
 * hands the card root and five of those views to the constructor, which stores them as final
 * fields. `getRoot` returns the same view that was passed to `bind`.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds references only. It never inflates, changes or detaches views, so the caller keeps
 * ownership of the view tree and decides how long the binding lives.
 */
public final class AppliedCouponBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterSemiBoldTextView appliedCouponTitle;

  @NonNull
  public final PorterSemiBoldTextView applyCouponTitle;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final PorterSemiBoldTextView couponAppliedText;

  @NonNull
  public final PorterSemiBoldTextView removeCouponText;

  public AppliedCouponBinding(@NonNull CardView rootView,
      @NonNull PorterSemiBoldTextView appliedCouponTitle,
      @NonNull PorterSemiBoldTextView applyCouponTitle,
      @NonNull ConstraintLayout couponContainer,
      @NonNull PorterSemiBoldTextView couponAppliedText,
      @NonNull PorterSemiBoldTextView removeCouponText) {
    this.rootView = rootView;
    this.appliedCouponTitle = appliedCouponTitle;
    this.applyCouponTitle = applyCouponTitle;
    this.couponContainer = couponContainer;
    this.couponAppliedText = couponAppliedText;
    this.removeCouponText = removeCouponText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Each null lookup breaks out of the labeled block and skips the return, so control reaches the
   * throw with `id` still set to the lookup that failed. For example, if the container id is
   * absent, both title lookups have already succeeded and the message names the container id. Only
   * the first missing view is ever reported.
   */
  @NonNull
  public static AppliedCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.appliedCouponTitleTV;
      PorterSemiBoldTextView appliedCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.applyCouponTitleTV;
      PorterSemiBoldTextView applyCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponAppliedContainer;
      ConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponAppliedTV;
      PorterSemiBoldTextView couponAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponIV;
      // `bind` only succeeds if this image view exists, but no field keeps it.
      ImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeCouponTV;
      PorterSemiBoldTextView removeCouponText = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponText == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes. A root that is not a `CardView` fails here
      // with a `ClassCastException` rather than the missing-view message.
      return new AppliedCouponBinding((CardView) rootView, appliedCouponTitle, applyCouponTitle,
          couponContainer, couponAppliedText, removeCouponText);
    }
    // `getResourceName` turns the integer id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
