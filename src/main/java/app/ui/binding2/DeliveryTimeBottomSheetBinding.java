/*
 * Wraps an already inflated delivery-time bottom sheet in typed references, so callers reach its
 * children without repeated lookups. The static bind walks a fixed list of view ids under the
 * given root and stops at the first one that is absent, reporting that id in a
 * NullPointerException. When every id is found, it casts the root and hands the constructor the
 * views it keeps, plus two CapacityOptionBinding wrappers built from included sub-views. The
 * fields are final, and getRoot returns the same root that bind received.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeliveryTimeBottomSheetBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to DeliveryTimeView; getRoot returns this reference unchanged.
   */
  @NonNull
  public final DeliveryTimeView rootView;

  @NonNull
  public final LinearLayout bookButton;

  /**
   * Filled from the view with id bookTxt, so the field name and the id name differ.
   */
  @NonNull
  public final PorterRegularTextView bookText;

  @NonNull
  public final ConstraintLayout deliveryTimeContainer;

  @NonNull
  public final CoordinatorLayout deliveryTimeRoot;

  @NonNull
  public final PorterBoldTextView deliveryTimeTitle;

  /**
   * Built by CapacityOptionBinding.bind from the included view with id groupedTimeOption rather
   * than kept as a raw View; standardTimeOption below is built the same way.
   */
  @NonNull
  public final CapacityOptionBinding groupedTimeOption;

  @NonNull
  public final CapacityOptionBinding standardTimeOption;

  /**
   * Filled from the view with id vehicleNameTxt.
   */
  @NonNull
  public final PorterSemiBoldTextView vehicleName;

  /**
   * bind passes arguments by position, so any reordering here must be mirrored there; the two
   * CapacityOptionBinding parameters share a type, and swapping them would still compile.
   */
  public DeliveryTimeBottomSheetBinding(@NonNull DeliveryTimeView rootView,
      @NonNull LinearLayout bookButton, @NonNull PorterRegularTextView bookText,
      @NonNull ConstraintLayout deliveryTimeContainer,
      @NonNull CoordinatorLayout deliveryTimeRoot,
      @NonNull PorterBoldTextView deliveryTimeTitle,
      @NonNull CapacityOptionBinding groupedTimeOption,
      @NonNull CapacityOptionBinding standardTimeOption,
      @NonNull PorterSemiBoldTextView vehicleName) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.bookText = bookText;
    this.deliveryTimeContainer = deliveryTimeContainer;
    this.deliveryTimeRoot = deliveryTimeRoot;
    this.deliveryTimeTitle = deliveryTimeTitle;
    this.groupedTimeOption = groupedTimeOption;
    this.standardTimeOption = standardTimeOption;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public DeliveryTimeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id of the view that was not
    // found; the message after this block depends on that.
    missingId: {
      id = AppResources.ViewIds.bookButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      LinearLayout bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookButtonContainer;
      FrameLayout bookButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookTxt;
      PorterRegularTextView bookTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryTimeContainer;
      ConstraintLayout deliveryTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryTimeOptionsContainer;
      LinearLayout deliveryTimeOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeOptionsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryTimeRoot;
      CoordinatorLayout deliveryTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryTimeTitle;
      PorterBoldTextView deliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.groupedTimeOption;
      View groupedTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (groupedTimeOption == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; any exception
      // it throws leaves this method unchanged.
      CapacityOptionBinding binding_groupedTimeOption = CapacityOptionBinding.bind(groupedTimeOption);

      id = AppResources.ViewIds.standardTimeOption;
      View standardTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (standardTimeOption == null) {
        break missingId;
      }
      CapacityOptionBinding binding_standardTimeOption = CapacityOptionBinding.bind(standardTimeOption);

      id = AppResources.ViewIds.vehicleNameTxt;
      PorterSemiBoldTextView vehicleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a DeliveryTimeView.
      return new DeliveryTimeBottomSheetBinding((DeliveryTimeView) rootView, bookButton, bookTxt,
          deliveryTimeContainer, deliveryTimeRoot, deliveryTimeTitle,
          binding_groupedTimeOption, binding_standardTimeOption, vehicleNameTxt);
    }
    // Example: if deliveryTimeTitle is absent, id still holds that id, and getResourceName turns
    // it into its full package:type/entry name for the message. Checks after the failing one never
    // run, so only the first missing view in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
