/*
 * Wraps a capacity option item whose root is a ConstraintLayout. bind resolves nine child ids in a
 * fixed order, and each one is required. Eight of the views are stored in public final fields; the
 * capacity icon is checked but not kept. The first null lookup ends the search and raises a
 * NullPointerException naming that id. Otherwise the cast root and the found views go to the
 * constructor, and getRoot returns that same root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * View Binding {@link ViewBinding} for Capacity item.
 */
public final class CapacityOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from the child with id incentiveLyt.
   */
  @NonNull
  public final ConstraintLayout incentiveLayout;

  /**
   * Filled from the child with id rb_selection.
   */
  @NonNull
  public final RadioButton selectionRadio;

  @NonNull
  public final PorterSemiBoldTextView title;

  /**
   * Filled from the child with id tv_capacity.
   */
  @NonNull
  public final PorterSemiBoldTextView capacityText;

  @NonNull
  public final PorterRegularTextView descriptionText;

  @NonNull
  public final PorterSemiBoldTextView incentiveText;

  /**
   * Filled from the child with id tvTimeEstimate.
   */
  @NonNull
  public final PorterBoldTextView timeEstimateText;

  /**
   * Stores the given views as they are and looks nothing up. bind is what ties each argument to
   * its id.
   */
  public CapacityOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout incentiveLayout, @NonNull RadioButton selectionRadio,
      @NonNull PorterSemiBoldTextView title, @NonNull PorterSemiBoldTextView capacityText,
      @NonNull PorterRegularTextView descriptionText, @NonNull PorterSemiBoldTextView incentiveText,
      @NonNull PorterBoldTextView timeEstimateText) {
    this.rootView = rootView;
    this.divider = divider;
    this.incentiveLayout = incentiveLayout;
    this.selectionRadio = selectionRadio;
    this.title = title;
    this.capacityText = capacityText;
    this.descriptionText = descriptionText;
    this.incentiveText = incentiveText;
    this.timeEstimateText = timeEstimateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapacityOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump to the shared throw with id still set. For
    // example, if divider exists but incentiveLyt does not, the message names incentiveLyt and the
    // later ids are never looked up.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.incentiveLyt;
      ConstraintLayout incentiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_capacity;
      // Presence check only; the icon is required, but no field holds it.
      AppCompatImageView capacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (capacityIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rb_selection;
      // findChildViewById returns the type of the variable it is assigned to. A non-RadioButton
      // under rb_selection therefore throws ClassCastException here, not NullPointerException.
      RadioButton selectionRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_capacity;
      PorterSemiBoldTextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_description;
      PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvIncentive;
      PorterSemiBoldTextView incentiveText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTimeEstimate;
      PorterBoldTextView timeEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CapacityOptionBinding((ConstraintLayout) rootView, divider, incentiveLayout,
          selectionRadio, title, capacityText, descriptionText, incentiveText, timeEstimateText);
    }
    // Resources.getResourceName turns the numeric id into its package:type/name form for the
    // message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
