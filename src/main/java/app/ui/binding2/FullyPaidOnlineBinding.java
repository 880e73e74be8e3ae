/*
 * Binds a paid-online row: an amount text, its caption text and a vertical dash line under a
 * ConstraintLayout root. bind finds four children in order, including a ring image that no field
 * keeps. It throws naming the first missing id and casts the root only after all four are found.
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

/**
 * ViewBinding for the fully paid online view.
 */
public final class FullyPaidOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView fullyPaidOnlineAmount;

  @NonNull
  public final PorterRegularTextView fullyPaidOnlineAmountText;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View fullyPaidOnlineVerticalDashLine;

  public FullyPaidOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView fullyPaidOnlineAmount,
      @NonNull PorterRegularTextView fullyPaidOnlineAmountText,
      @NonNull View fullyPaidOnlineVerticalDashLine) {
    this.rootView = rootView;
    this.fullyPaidOnlineAmount = fullyPaidOnlineAmount;
    this.fullyPaidOnlineAmountText = fullyPaidOnlineAmountText;
    this.fullyPaidOnlineVerticalDashLine = fullyPaidOnlineVerticalDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullyPaidOnlineBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = AppResources.id.fullyPaidOnlineAmount;
      PorterBoldTextView fullyPaidOnlineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fullyPaidOnlineAmount == null) {
        break missingId;
      }

      id = AppResources.id.fullyPaidOnlineAmountText;
      PorterRegularTextView fullyPaidOnlineAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fullyPaidOnlineAmountText == null) {
        break missingId;
      }

      // The ring image is required, since bind throws when it is absent. The found view is not
      // passed to the constructor, so callers cannot reach it through this binding.
      id = AppResources.id.fullyPaidOnlineTopCircularRing;
      AppCompatImageView fullyPaidOnlineTopCircularRing = ViewBindings.findChildViewById(rootView, id);
      if (fullyPaidOnlineTopCircularRing == null) {
        break missingId;
      }

      id = AppResources.id.fullyPaidOnlineVerticalDashLine;
      View fullyPaidOnlineVerticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (fullyPaidOnlineVerticalDashLine == null) {
        break missingId;
      }

      // The cast comes last; a root that is not a ConstraintLayout throws ClassCastException here.
      return new FullyPaidOnlineBinding((ConstraintLayout) rootView, fullyPaidOnlineAmount,
          fullyPaidOnlineAmountText, fullyPaidOnlineVerticalDashLine);
    }
    // With the amount text missing, the message names fullyPaidOnlineAmount even if later children
    // are missing too, because the first failed check ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
