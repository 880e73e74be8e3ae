/*
 * Wraps a booking review screen whose root is a ConstraintLayout, keeping typed references to its
 * text views, buttons, dividers and containers, plus two nested bindings built from included
 * layouts. Only bind creates instances, from an existing root view: it looks up each child in a
 * fixed order, hands the loader and payment mode roots to LoaderViewBinding2.bind and
 * PaymentMethodsBinding.bind, and passes everything to the constructor. Some ids are only checked
 * for presence and kept in no field, yet a missing one still stops the binding. The first id not
 * found is turned into its resource name and reported through a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReviewBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView approxTxt;

  @NonNull
  public final PorterSemiBoldTextView billDetailsLabel;

  /**
   * A nested binding whose root is the view with id billDetailsLoader, not that view itself; the
   * loader's own children are reached through it.
   */
  @NonNull
  public final LoaderViewBinding2 billDetailsLoader;

  @NonNull
  public final ConstraintLayout billDetailsLyt;

  @NonNull
  public final ConstraintLayout bookBtnLyt;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View paymentModeAndDiscountDivider;

  /**
   * Nested binding built on the view with id paymentModeLyt; its own fields come from
   * PaymentMethodsBinding.bind.
   */
  @NonNull
  public final PaymentMethodsBinding paymentModeLyt;

  @NonNull
  public final AppCompatImageView miraRexAppliedBackground;

  /**
   * Bound from id review_bookAvailableBtn; the review_book ids map to fields without the
   * underscore, which matters when searching the layout.
   */
  @NonNull
  public final ConstraintLayout reviewBookAvailableBtn;

  @NonNull
  public final PorterSemiBoldButton reviewBookLoadingBtn;

  @NonNull
  public final PorterSemiBoldTextView reviewBookNotAvailableBtn;

  @NonNull
  public final PorterRegularTextView reviewBookTillTxt;

  @NonNull
  public final PorterBoldTextView reviewBookTxt;

  @NonNull
  public final FrameLayout reviewDiscountContainer;

  @NonNull
  public final PorterSemiBoldTextView totalPayableAmount;

  /**
   * Parameter order must match the argument order in bind; several neighbouring parameters share a
   * type, so a swap would still compile and bind the wrong views.
   */
  public ReviewBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView approxTxt, @NonNull PorterSemiBoldTextView billDetailsLabel,
      @NonNull LoaderViewBinding2 billDetailsLoader, @NonNull ConstraintLayout billDetailsLyt,
      @NonNull ConstraintLayout bookBtnLyt, @NonNull View dividerView,
      @NonNull View paymentModeAndDiscountDivider, @NonNull PaymentMethodsBinding paymentModeLyt,
      @NonNull AppCompatImageView miraRexAppliedBackground,
      @NonNull ConstraintLayout reviewBookAvailableBtn,
      @NonNull PorterSemiBoldButton reviewBookLoadingBtn,
      @NonNull PorterSemiBoldTextView reviewBookNotAvailableBtn,
      @NonNull PorterRegularTextView reviewBookTillTxt, @NonNull PorterBoldTextView reviewBookTxt,
      @NonNull FrameLayout reviewDiscountContainer,
      @NonNull PorterSemiBoldTextView totalPayableAmount) {
    this.rootView = rootView;
    this.approxTxt = approxTxt;
    this.billDetailsLabel = billDetailsLabel;
    this.billDetailsLoader = billDetailsLoader;
    this.billDetailsLyt = billDetailsLyt;
    this.bookBtnLyt = bookBtnLyt;
    this.dividerView = dividerView;
    this.paymentModeAndDiscountDivider = paymentModeAndDiscountDivider;
    this.paymentModeLyt = paymentModeLyt;
    this.miraRexAppliedBackground = miraRexAppliedBackground;
    this.reviewBookAvailableBtn = reviewBookAvailableBtn;
    this.reviewBookLoadingBtn = reviewBookLoadingBtn;
    this.reviewBookNotAvailableBtn = reviewBookNotAvailableBtn;
    this.reviewBookTillTxt = reviewBookTillTxt;
    this.reviewBookTxt = reviewBookTxt;
    this.reviewDiscountContainer = reviewDiscountContainer;
    this.totalPayableAmount = totalPayableAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves it holding the id of the first absent
    // view; lookups after that one are never attempted.
    missingId: {
      id = AppResources.ViewIds.approxTxt;
      PorterRegularTextView approxTxt = ViewBindings.findChildViewById(rootView, id);
      if (approxTxt == null) {
        break missingId;
      }

      // Presence check only: the view with id arrowEnd is stored in no field, but its absence
      // still makes bind throw.
      id = AppResources.ViewIds.arrowEnd;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.billDetailsLabel;
      PorterSemiBoldTextView billDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.billDetailsLoader;
      View billDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsLoader == null) {
        break missingId;
      }
      LoaderViewBinding2 billDetailsLoader_;
      // The nested binding is built as soon as its root is found, so whatever
      // LoaderViewBinding2.bind does happens before the later ids are checked.
      billDetailsLoader_ = LoaderViewBinding2.bind(billDetailsLoader);

      id = AppResources.ViewIds.billDetailsLyt;
      ConstraintLayout billDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookBtnLyt;
      ConstraintLayout bookBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (bookBtnLyt == null) {
        break missingId;
      }

      // Presence check only, like arrowEnd; the same holds for paymentAndDiscountLyt below.
      id = AppResources.ViewIds.bookBtnTxtLyt;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentAndDiscountLyt;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeAndDiscountDivider;
      View paymentModeAndDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeAndDiscountDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeLyt;
      View paymentModeLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeLyt == null) {
        break missingId;
      }
      PaymentMethodsBinding paymentModeLyt_;
      // Built immediately from the found root, in the same way as the loader binding, before the
      // remaining lookups run.
      paymentModeLyt_ = PaymentMethodsBinding.bind(paymentModeLyt);

      id = AppResources.ViewIds.miraRexAppliedBackground;
      AppCompatImageView miraRexAppliedBackground = ViewBindings.findChildViewById(rootView, id);
      if (miraRexAppliedBackground == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_bookAvailableBtn;
      ConstraintLayout reviewBookAvailableBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBookAvailableBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_bookLoadingBtn;
      PorterSemiBoldButton reviewBookLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBookLoadingBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_bookNotAvailableBtn;
      PorterSemiBoldTextView reviewBookNotAvailableBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBookNotAvailableBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_bookTillTxt;
      PorterRegularTextView reviewBookTillTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewBookTillTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_bookTxt;
      PorterBoldTextView reviewBookTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewBookTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewDiscountContainer;
      FrameLayout reviewDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDiscountContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalPayableAmount;
      PorterSemiBoldTextView totalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // the wrong type passes every check and then fails with ClassCastException.
      return new ReviewBookingBinding((ConstraintLayout) rootView, approxTxt, billDetailsLabel,
          billDetailsLoader_, billDetailsLyt, bookBtnLyt, dividerView, paymentModeAndDiscountDivider,
          paymentModeLyt_, miraRexAppliedBackground, reviewBookAvailableBtn,
          reviewBookLoadingBtn, reviewBookNotAvailableBtn, reviewBookTillTxt, reviewBookTxt,
          reviewDiscountContainer, totalPayableAmount);
    }
    // getResourceName turns the numeric id into its resource name for the exception message, which
    // keeps the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
