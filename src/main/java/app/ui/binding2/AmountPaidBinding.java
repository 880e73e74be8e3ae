/*
 * Holds typed references to the eight views of an amount-paid layout: a ConstraintLayout root, two
 * images and five text views. Callers reach them through fields instead of repeated lookups. The
 * static bind method looks up the seven children by id in a fixed order and stops at the first one
 * not found. It then either builds the binding from all seven plus the cast root, or throws with
 * the missing view's resource name. The fields are final, so a binding keeps the same views for
 * its whole life.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AmountPaidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView amountPaidOnlineImage;

  @NonNull
  public final AppCompatImageView amountPaidStatusImage;

  @NonNull
  public final PorterRegularTextView amountPaidStatusText;

  @NonNull
  public final PorterBoldTextView amountPayableText;

  @NonNull
  public final PorterBoldTextView finalFareText;

  @NonNull
  public final PorterRegularTextView initialFareText;

  @NonNull
  public final PorterSemiBoldTextView viewBreakupText;

  /**
   * Stores each view as given, without checks; bind calls this only after every child has been
   * found.
   */
  public AmountPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView amountPaidOnlineImage,
      @NonNull AppCompatImageView amountPaidStatusImage,
      @NonNull PorterRegularTextView amountPaidStatusText,
      @NonNull PorterBoldTextView amountPayableText,
      @NonNull PorterBoldTextView finalFareText,
      @NonNull PorterRegularTextView initialFareText,
      @NonNull PorterSemiBoldTextView viewBreakupText) {
    this.rootView = rootView;
    this.amountPaidOnlineImage = amountPaidOnlineImage;
    this.amountPaidStatusImage = amountPaidStatusImage;
    this.amountPaidStatusText = amountPaidStatusText;
    this.amountPayableText = amountPayableText;
    this.finalFareText = finalFareText;
    this.initialFareText = initialFareText;
    this.viewBreakupText = viewBreakupText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountPaidBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check fails it still holds the id of the
    // view that was not found. The labeled block lets each null check skip the return and fall
    // through to the shared throw below.
    int id;
    missingId: {
      id = AppResources.ViewIds.amountPaidOnlineImage;
      // findChildViewById takes its type from this assignment, so a view with this id but a
      // different class throws ClassCastException here instead of yielding null.
      AppCompatImageView amountPaidOnlineImage = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidOnlineImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amountPaidStatusImage;
      AppCompatImageView amountPaidStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidStatusImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amountPaidStatusText;
      PorterRegularTextView amountPaidStatusText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidStatusText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amountPayableText;
      PorterBoldTextView amountPayableText = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.finalFareText;
      PorterBoldTextView finalFareText = ViewBindings.findChildViewById(rootView, id);
      if (finalFareText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.initialFareText;
      PorterRegularTextView initialFareText = ViewBindings.findChildViewById(rootView, id);
      if (initialFareText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewBreakupText;
      PorterSemiBoldTextView viewBreakupText = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakupText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new AmountPaidBinding((ConstraintLayout) rootView, amountPaidOnlineImage,
          amountPaidStatusImage, amountPaidStatusText, amountPayableText, finalFareText,
          initialFareText, viewBreakupText);
    }
    // Example: if only finalFareText is absent, the first four checks pass and the block is left
    // with id equal to AppResources.ViewIds.finalFareText. getResourceName turns that id into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
