/*
 * Wraps one minor fare row built from the layout checkout_payment_summary_minor_bill_item. inflate
 * builds the row and then passes it to bind. bind checks four child ids in order, keeps the
 * amount, side text and title views, and only confirms that minorFareTextTV exists. A missing view
 * throws a NullPointerException naming its id, and getRoot returns the root cast to
 * ConstraintLayout.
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

/**
 * View Binding {@link ViewBinding} for minor fare components items.
 * Fields map to views declared in design file R.layout.checkout_payment_summary_minor_bill_item
 */
public final class MinorBillItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id minorFareComponentAmountTV.
   */
  @NonNull
  public final PorterRegularTextView minorFareAmount;

  /**
   * Filled from the child with id minorFareComponentSideTextTV.
   */
  @NonNull
  public final PorterRegularTextView minorFareSideText;

  @NonNull
  public final PorterRegularTextView minorFareTitle;

  public MinorBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView minorFareAmount,
      @NonNull PorterRegularTextView minorFareSideText,
      @NonNull PorterRegularTextView minorFareTitle) {
    this.rootView = rootView;
    this.minorFareAmount = minorFareAmount;
    this.minorFareSideText = minorFareSideText;
    this.minorFareTitle = minorFareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinorBillItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id set to the lookup that failed. For example, if only
    // minorFareComponentTitleTV is absent, the amount and side text pass and the message names the
    // title id.
    missingId: {
      id = AppResources.ViewIds.minorFareComponentAmountTV;
      PorterRegularTextView minorFareAmount = ViewBindings.findChildViewById(rootView, id);
      if (minorFareAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minorFareComponentSideTextTV;
      PorterRegularTextView minorFareSideText = ViewBindings.findChildViewById(rootView, id);
      if (minorFareSideText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minorFareComponentTitleTV;
      PorterRegularTextView minorFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (minorFareTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minorFareTextTV;
      // Presence check only. The view must be a ConstraintLayout, or the generic lookup throws
      // ClassCastException at this assignment.
      ConstraintLayout minorFareTextTV = ViewBindings.findChildViewById(rootView, id);
      if (minorFareTextTV == null) {
        break missingId;
      }

      return new MinorBillItemBinding((ConstraintLayout) rootView, minorFareAmount,
          minorFareSideText, minorFareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, the new row is added to parent as its last child. Either way the
   * result is the bound row.
   */
  @NonNull
  public static MinorBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops inflate from
    // attaching the view. Attaching is left to the step below.
    View root = inflater.inflate(AppResources.LayoutIds.checkout_payment_summary_minor_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any of the four required ids.
    return bind(root);
  }
}
