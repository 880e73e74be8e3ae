/*
 * Binds a not-applicable coupon item layout. bind fetches nine required children in a fixed order,
 * wraps the coupon-code subtree in a nested binding, and builds the object that inflate also
 * returns. The root is stored twice, as rootView and as container, both typed ConstraintLayout. A
 * missing child stops the labeled block and produces an exception naming the ID that failed. A
 * child or root of the wrong type throws ClassCastException instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class NotApplicableCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView applyTv;

  @NonNull
  public final View couponBottomDivider;

  @NonNull
  public final CouponCodeNotApplicableBinding couponCodeLyt;

  @NonNull
  public final View couponTop;

  @NonNull
  public final View notApplicableCouponCodeDivider;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PorterRegularTextView notApplicableCouponDescriptionTv;

  @NonNull
  public final PorterRegularTextView notApplicableCouponTitleTxt;

  @NonNull
  public final PorterRegularTextView notApplicableCouponValidityTv;

  @NonNull
  public final View view;

  public NotApplicableCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView applyTv, @NonNull View couponBottomDivider,
      @NonNull CouponCodeNotApplicableBinding couponCodeLyt, @NonNull View couponTop,
      @NonNull View notApplicableCouponCodeDivider, @NonNull ConstraintLayout container,
      @NonNull PorterRegularTextView notApplicableCouponDescriptionTv,
      @NonNull PorterRegularTextView notApplicableCouponTitleTxt,
      @NonNull PorterRegularTextView notApplicableCouponValidityTv, @NonNull View view) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.couponBottomDivider = couponBottomDivider;
    this.couponCodeLyt = couponCodeLyt;
    this.couponTop = couponTop;
    this.notApplicableCouponCodeDivider = notApplicableCouponCodeDivider;
    this.container = container;
    this.notApplicableCouponDescriptionTv = notApplicableCouponDescriptionTv;
    this.notApplicableCouponTitleTxt = notApplicableCouponTitleTxt;
    this.notApplicableCouponValidityTv = notApplicableCouponValidityTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotApplicableCouponItemBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so the error after the block reports the first child, in this
    // order, that could not be found.
    int id;
    missingId: {
      id = AppResources.ViewIds.applyTV;
      PorterRegularTextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponBottomDivider;
      View couponBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponBottomDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponCodeLyt;
      // Found as a plain View and passed to CouponCodeNotApplicableBinding.bind. Anything that
      // call throws leaves this method directly, bypassing the missing-ID message.
      View couponCodeLyt = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLyt == null) {
        break missingId;
      }
      CouponCodeNotApplicableBinding binding_couponCodeLyt = CouponCodeNotApplicableBinding.bind(couponCodeLyt);

      id = AppResources.ViewIds.couponTop;
      View couponTop = ViewBindings.findChildViewById(rootView, id);
      if (couponTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notApplicableCouponCodeDivider;
      View notApplicableCouponCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableCouponCodeDivider == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast straight to ConstraintLayout. A root of
      // another type throws ClassCastException before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.notApplicableCouponDescriptionTV;
      PorterRegularTextView notApplicableCouponDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableCouponDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notApplicableCouponTitleTxt;
      PorterRegularTextView notApplicableCouponTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableCouponTitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notApplicableCouponValidityTV;
      PorterRegularTextView notApplicableCouponValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableCouponValidityTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It is the same instance as container, so both
      // fields refer to one view.
      return new NotApplicableCouponItemBinding((ConstraintLayout) rootView, applyTv,
          couponBottomDivider, binding_couponCodeLyt, couponTop, notApplicableCouponCodeDivider,
          container, notApplicableCouponDescriptionTv, notApplicableCouponTitleTxt,
          notApplicableCouponValidityTv, view);
    }
    // Converts the stored ID to its package:type/entry resource name for the message.
    // Resources.NotFoundException is thrown instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotApplicableCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only lends layout parameters, then adds the view
    // itself when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.not_applicable_coupon_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the item has already
    // joined parent.
    return bind(root);
  }
}
