/*
 * Binds a layout rooted in a ZenriNixTimeView: a title, two OptionItemBinding options for standard
 * and custom assignment, a continue button, and the containers around them. bind looks up eight
 * children by id in a fixed order, turning the two included option views into OptionItemBinding
 * objects as it meets them. The first child not found ends the search and yields a
 * NullPointerException with that id's resource name. Seven references, root included, are kept.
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

import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ZenriNixTimeBinding implements ViewBinding {
  @NonNull
  public final ZenriNixTimeView root;

  @NonNull
  public final PorterSemiBoldButton continueButton;

  /**
   * Holds the nested binding built from the included customAssignmentOption view, not the view
   * itself.
   */
  @NonNull
  public final OptionItemBinding customAssignmentOption;

  @NonNull
  public final ConstraintLayout zenriNixContainer;

  @NonNull
  public final CoordinatorLayout zenriNixRoot;

  @NonNull
  public final PorterSemiBoldTextView zenriNixTimeTitle;

  /**
   * Built from the standardAssignmentOption view in the same way as customAssignmentOption.
   */
  @NonNull
  public final OptionItemBinding standardAssignmentOption;

  public ZenriNixTimeBinding(@NonNull ZenriNixTimeView root,
      @NonNull PorterSemiBoldButton continueButton,
      @NonNull OptionItemBinding customAssignmentOption,
      @NonNull ConstraintLayout zenriNixContainer,
      @NonNull CoordinatorLayout zenriNixRoot,
      @NonNull PorterSemiBoldTextView zenriNixTimeTitle,
      @NonNull OptionItemBinding standardAssignmentOption) {
    this.root = root;
    this.continueButton = continueButton;
    this.customAssignmentOption = customAssignmentOption;
    this.zenriNixContainer = zenriNixContainer;
    this.zenriNixRoot = zenriNixRoot;
    this.zenriNixTimeTitle = zenriNixTimeTitle;
    this.standardAssignmentOption = standardAssignmentOption;
  }

  @Override
  @NonNull
  public ZenriNixTimeView getRoot() {
    return root;
  }

  @NonNull
  public static ZenriNixTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: continueButton, continueButtonContainer, customAssignmentOption,
    // zenriNixContainer, zenriNixOptionsContainer, zenriNixRoot, zenriNixTimeTitle,
    // standardAssignmentOption. id holds the one being tried when the block is left.
    missingId: {
      id = AppResources.ViewIds.continueButton;
      PorterSemiBoldButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.continueButtonContainer;
      // continueButtonContainer and zenriNixOptionsContainer are required but not kept. A
      // layout without either one fails bind.
      FrameLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customAssignmentOption;
      View customAssignmentOption = ViewBindings.findChildViewById(rootView, id);
      if (customAssignmentOption == null) {
        break missingId;
      }
      // Binding the included option here means a view missing inside it throws from
      // OptionItemBinding.bind, before zenriNixContainer and later views are checked.
      OptionItemBinding binding_customAssignmentOption = OptionItemBinding.bind(customAssignmentOption);

      id = AppResources.ViewIds.zenriNixContainer;
      ConstraintLayout zenriNixContainer = ViewBindings.findChildViewById(rootView, id);
      if (zenriNixContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zenriNixOptionsContainer;
      LinearLayout zenriNixOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (zenriNixOptionsContainer == null) {
        break missingId;
      }

      // zenriNixRoot is a child CoordinatorLayout found by id. It is distinct from root,
      // which is rootView itself.
      id = AppResources.ViewIds.zenriNixRoot;
      CoordinatorLayout zenriNixRoot = ViewBindings.findChildViewById(rootView, id);
      if (zenriNixRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zenriNixTimeTitle;
      PorterSemiBoldTextView zenriNixTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (zenriNixTimeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.standardAssignmentOption;
      View standardAssignmentOption = ViewBindings.findChildViewById(rootView, id);
      if (standardAssignmentOption == null) {
        break missingId;
      }
      // Bound last, so if both option views are absent the error names customAssignmentOption. A
      // view missing inside this option only surfaces once every other view has been found.
      OptionItemBinding binding_standardAssignmentOption = OptionItemBinding.bind(standardAssignmentOption);

      // rootView must be a ZenriNixTimeView, or the cast throws ClassCastException.
      return new ZenriNixTimeBinding((ZenriNixTimeView) rootView, continueButton,
          binding_customAssignmentOption, zenriNixContainer, zenriNixRoot,
          zenriNixTimeTitle, binding_standardAssignmentOption);
    }
    // Reached only through a break; getResourceName renders the int id as its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
