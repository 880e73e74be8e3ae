/*
 * Binds the rate-order screen whose root is a RateOrderView. It holds the done and skip controls,
 * a bottom-sheet FrameLayout, an inner CoordinatorLayout and four nested bindings for the
 * amount-payable, driver-feedback, trip-header and payment-status sections. bind resolves eight
 * ids in turn and converts each of the four section views into its own binding as soon as it is
 * found. It constructs the instance only once all are present; a missing id stops the sequence and
 * is reported by name through a NullPointerException.
 */
package app.ui.binding2;

import app.resources.ViewIds;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ViewIds;

import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RateOrderBinding implements ViewBinding {
  @NonNull
  public final RateOrderView rootView;

  @NonNull
  public final PorterRegularButton doneButton;

  @NonNull
  public final AmountPayableBinding endTripAmountPayable;

  @NonNull
  public final DriverFeedbackBinding endTripDriverFeedback;

  @NonNull
  public final TripSummaryBinding endTripHeader;

  @NonNull
  public final EndTripPaymentBinding endTripPaymentStatus;

  /**
   * Written with its fully qualified type name because FrameLayout is not imported in this file.
   */
  @NonNull
  public final android.widget.FrameLayout bottomSheetLayout;

  /**
   * An inner CoordinatorLayout found below the root, separate from rootView, which is the
   * RateOrderView itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterRegularTextView skipButton;

  public RateOrderBinding(@NonNull RateOrderView rootView,
      @NonNull PorterRegularButton doneButton, @NonNull AmountPayableBinding endTripAmountPayable,
      @NonNull DriverFeedbackBinding endTripDriverFeedback,
      @NonNull TripSummaryBinding endTripHeader,
      @NonNull EndTripPaymentBinding endTripPaymentStatus,
      @NonNull android.widget.FrameLayout bottomSheetLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull PorterRegularTextView skipButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.endTripAmountPayable = endTripAmountPayable;
    this.endTripDriverFeedback = endTripDriverFeedback;
    this.endTripHeader = endTripHeader;
    this.endTripPaymentStatus = endTripPaymentStatus;
    this.bottomSheetLayout = bottomSheetLayout;
    this.rootLayout = rootLayout;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RateOrderView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed. The
    // compiler accepts its use below the block because every break follows an assignment.
    int id;
    missingId: {
      id = ViewIds.doneButton;
      PorterRegularButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The section lookups use ids ending in Lyt while the fields drop that suffix; for example,
      // endTripAmountPayableLyt feeds endTripAmountPayable.
      id = ViewIds.endTripAmountPayableLyt;
      View endTripAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (endTripAmountPayable == null) {
        break missingId;
      }
      // Building the nested binding here means a section missing its own children fails before
      // later ids such as rateOrder_skipBtn are checked.
      AmountPayableBinding binding_endTripAmountPayable = AmountPayableBinding.bind(endTripAmountPayable);

      id = ViewIds.endTripDriverFeedbackLyt;
      View endTripDriverFeedback = ViewBindings.findChildViewById(rootView, id);
      if (endTripDriverFeedback == null) {
        break missingId;
      }
      DriverFeedbackBinding binding_endTripDriverFeedback = DriverFeedbackBinding.bind(endTripDriverFeedback);

      id = ViewIds.endTripHeaderLyt;
      View endTripHeader = ViewBindings.findChildViewById(rootView, id);
      if (endTripHeader == null) {
        break missingId;
      }
      TripSummaryBinding binding_endTripHeader = TripSummaryBinding.bind(endTripHeader);

      id = ViewIds.endTripPaymentStatusLyt;
      View endTripPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (endTripPaymentStatus == null) {
        break missingId;
      }
      EndTripPaymentBinding binding_endTripPaymentStatus = EndTripPaymentBinding.bind(endTripPaymentStatus);

      id = ViewIds.rateOrder_bottomSheetLyt;
      android.widget.FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = ViewIds.rateOrder_rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.rateOrder_skipBtn;
      PorterRegularTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // rootView is cast to RateOrderView. A layout whose root is another view type passes every
      // lookup and then throws ClassCastException here.
      return new RateOrderBinding((RateOrderView) rootView, doneButton,
          binding_endTripAmountPayable, binding_endTripDriverFeedback, binding_endTripHeader,
          binding_endTripPaymentStatus, bottomSheetLayout, rootLayout, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
