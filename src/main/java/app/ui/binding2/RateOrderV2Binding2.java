/*
 * Binds the rate-order screen rooted at a RateOrderV2View, giving typed access to its scroll area,
 * bottom sheet, skip and done controls and five nested bindings for the amount, driver feedback,
 * fare increase, header and pay-online sections. bind looks up each id beneath the root in order
 * and wraps each included section with that section's own bind as soon as it is found. The first
 * absent id aborts with a NullPointerException naming it; otherwise the cast root and all pieces
 * reach the constructor, which stores them in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View;
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class RateOrderV2Binding2 implements ViewBinding {

  /**
   * The view given to bind; getRoot returns it typed as RateOrderV2View.
   */
  @NonNull
  public final RateOrderV2View rootView;

  /**
   * Built by AmountPaidBinding.bind from the view with id rateOrderV2AmountPayableLyt.
   */
  @NonNull
  public final AmountPaidBinding amountPayable;

  /**
   * Filled from id rateOrderV2BottomSheetLyt.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Built by RatingV2Binding.bind from id rateOrderV2DriverFeedbackLyt.
   */
  @NonNull
  public final RatingV2Binding driverFeedback;

  @NonNull
  public final FareIncreaseBinding fareIncrease;

  /**
   * A separate class, RateOrderV2Binding, not this RateOrderV2Binding2; it wraps only the included
   * header view with id rateOrderV2HeaderLyt.
   */
  @NonNull
  public final RateOrderV2Binding header;

  @NonNull
  public final PayOnlineBinding payOnline;

  /**
   * Filled from id rateOrderV2RootLyt, a descendant of rootView and not rootView itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from id rateOrderV2SkipBtn; it is a text view, not a button class.
   */
  @NonNull
  public final PorterBoldTextView skipButton;

  /**
   * Filled from id ratingDoneButton, and doneButtonLayout below from ratingDoneButtonLayout.
   */
  @NonNull
  public final PorterBoldButton doneButton;

  @NonNull
  public final LinearLayout doneButtonLayout;

  /**
   * bind supplies all twelve arguments positionally in this order; a reordering here must be
   * matched in bind's constructor call.
   */
  public RateOrderV2Binding2(@NonNull RateOrderV2View rootView,
      @NonNull AmountPaidBinding amountPayable, @NonNull FrameLayout bottomSheet,
      @NonNull RatingV2Binding driverFeedback, @NonNull FareIncreaseBinding fareIncrease,
      @NonNull RateOrderV2Binding header, @NonNull PayOnlineBinding payOnline,
      @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull PorterBoldTextView skipButton, @NonNull PorterBoldButton doneButton,
      @NonNull LinearLayout doneButtonLayout) {
    this.rootView = rootView;
    this.amountPayable = amountPayable;
    this.bottomSheet = bottomSheet;
    this.driverFeedback = driverFeedback;
    this.fareIncrease = fareIncrease;
    this.header = header;
    this.payOnline = payOnline;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.doneButton = doneButton;
    this.doneButtonLayout = doneButtonLayout;
  }

  @Override
  @NonNull
  public RateOrderV2View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderV2Binding2 bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Checks run top to bottom, and id always holds the id currently being checked, so a break
    // leaves it pointing at the first missing view.
    missingId: {
      id = AppResources.ViewIds.rateOrderV2AmountPayableLyt;
      View rateOrderV2AmountPayableLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2AmountPayableLyt == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. If a later lookup misses, the bindings
      // built so far are dropped when the exception is thrown.
      AmountPaidBinding binding_amountPayable = AmountPaidBinding.bind(rateOrderV2AmountPayableLyt);

      id = AppResources.ViewIds.rateOrderV2BottomSheetLyt;
      FrameLayout rateOrderV2BottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2BottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateOrderV2DriverFeedbackLyt;
      View rateOrderV2DriverFeedbackLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2DriverFeedbackLyt == null) {
        break missingId;
      }
      RatingV2Binding binding_driverFeedback = RatingV2Binding.bind(rateOrderV2DriverFeedbackLyt);

      id = AppResources.ViewIds.rateOrderV2FareIncreaseLyt;
      View rateOrderV2FareIncreaseLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2FareIncreaseLyt == null) {
        break missingId;
      }
      FareIncreaseBinding binding_fareIncrease = FareIncreaseBinding.bind(rateOrderV2FareIncreaseLyt);

      id = AppResources.ViewIds.rateOrderV2HeaderLyt;
      View rateOrderV2HeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2HeaderLyt == null) {
        break missingId;
      }
      // Calls the other RateOrderV2Binding class on the header sub-view only; it does not recurse
      // into this class.
      RateOrderV2Binding binding_header = RateOrderV2Binding.bind(rateOrderV2HeaderLyt);

      id = AppResources.ViewIds.rateOrderV2PayOnlineLyt;
      View rateOrderV2PayOnlineLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2PayOnlineLyt == null) {
        break missingId;
      }
      PayOnlineBinding binding_payOnline = PayOnlineBinding.bind(rateOrderV2PayOnlineLyt);

      id = AppResources.ViewIds.rateOrderV2RootLyt;
      CoordinatorLayout rateOrderV2RootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2RootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateOrderV2ScrollView;
      NestedScrollView rateOrderV2ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2ScrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateOrderV2SkipBtn;
      PorterBoldTextView rateOrderV2SkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderV2SkipBtn == null) {
        break missingId;
      }

      // ratingDoneButton and ratingDoneButtonLayout are the last two checks, so their absence is
      // reported only if everything before them exists.
      id = AppResources.ViewIds.ratingDoneButton;
      PorterBoldButton ratingDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingDoneButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingDoneButtonLayout;
      LinearLayout ratingDoneButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingDoneButtonLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RateOrderV2View.
      return new RateOrderV2Binding2((RateOrderV2View) rootView, binding_amountPayable,
          rateOrderV2BottomSheetLyt, binding_driverFeedback, binding_fareIncrease, binding_header,
          binding_payOnline, rateOrderV2RootLyt, rateOrderV2ScrollView, rateOrderV2SkipBtn,
          ratingDoneButton, ratingDoneButtonLayout);
    }
    // For example, a missing rateOrderV2ScrollView leaves id at that value, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
