/*
 * Wraps a card layout that holds two option rows, and exposes each row as its own nested
 * option-item binding. bind checks the required children in a fixed order and wraps each option
 * root with OptionItemBinding.bind as soon as it is found. It returns an instance whose getRoot
 * gives back the card. If a child is absent, bind throws a NullPointerException naming that
 * child's resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AssignmentTimeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Binding over the custom option row, built by OptionItemBinding.bind from the included view
   * found under the root.
   */
  @NonNull
  public final OptionItemBinding customAssignmentOption;

  @NonNull
  public final OptionItemBinding standardAssignmentOption;

  public AssignmentTimeBinding(@NonNull CardView rootView,
      @NonNull OptionItemBinding customAssignmentOption,
      @NonNull OptionItemBinding standardAssignmentOption) {
    this.rootView = rootView;
    this.customAssignmentOption = customAssignmentOption;
    this.standardAssignmentOption = standardAssignmentOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The selection layout must be present for bind to succeed, even though the binding keeps no
      // field for it.
      id = AppResources.ViewIds.assignmentTimeSelectionLyt;
      LinearLayout assignmentTimeSelectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTimeSelectionLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customAssignmentOption;
      View customAssignmentOption = ViewBindings.findChildViewById(rootView, id);
      if (customAssignmentOption == null) {
        break missingId;
      }
      // The row is wrapped right after it is found, so any exception from OptionItemBinding.bind
      // leaves this method before the standard option is looked up.
      OptionItemBinding binding_customAssignmentOption = OptionItemBinding.bind(customAssignmentOption);

      id = AppResources.ViewIds.standardAssignmentOption;
      View standardAssignmentOption = ViewBindings.findChildViewById(rootView, id);
      if (standardAssignmentOption == null) {
        break missingId;
      }
      OptionItemBinding binding_standardAssignmentOption = OptionItemBinding.bind(standardAssignmentOption);

      // The cast assumes the passed view is a CardView, so any other root type fails with
      // ClassCastException after all children were found.
      return new AssignmentTimeBinding((CardView) rootView, binding_customAssignmentOption, binding_standardAssignmentOption);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
