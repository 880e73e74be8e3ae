/*
 * Binds an option row, rooted at a ConstraintLayout, to typed fields, including a nested
 * CustomOptionBinding for the custom title sub-view. bind looks up five ids in order, builds the
 * nested binding as soon as its view is found, then collects a radio button and three text views
 * before constructing the result. Any absent id stops the sequence and is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by CustomOptionBinding.bind on the customOptionTitle child, so its own fields reach into
   * that sub-view.
   */
  @NonNull
  public final CustomOptionBinding optionTitle;

  @NonNull
  public final RadioButton selectionButton;

  @NonNull
  public final PorterSemiBoldTextView standardOptionText;

  @NonNull
  public final PorterRegularTextView descriptionText;

  @NonNull
  public final PorterBoldTextView timeEstimateText;

  public OptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOptionBinding optionTitle, @NonNull RadioButton selectionButton,
      @NonNull PorterSemiBoldTextView standardOptionText,
      @NonNull PorterRegularTextView descriptionText,
      @NonNull PorterBoldTextView timeEstimateText) {
    this.rootView = rootView;
    this.optionTitle = optionTitle;
    this.selectionButton = selectionButton;
    this.standardOptionText = standardOptionText;
    this.descriptionText = descriptionText;
    this.timeEstimateText = timeEstimateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.customOptionTitle;
      // Kept as a plain View, because only the nested binding needs its concrete type.
      View optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }
      // The nested binding is created before rb_selection and the later ids are checked, so its
      // bind runs even when a later lookup fails and this method then throws.
      CustomOptionBinding binding_optionTitle = CustomOptionBinding.bind(optionTitle);

      id = AppResources.ViewIds.rb_selection;
      RadioButton selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.standardOptionTitle;
      // Looked up by standardOptionTitle, a different id from the customOptionTitle used for
      // optionTitle above.
      PorterSemiBoldTextView standardOptionText = ViewBindings.findChildViewById(rootView, id);
      if (standardOptionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_description;
      PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTimeEstimate;
      PorterBoldTextView timeEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimateText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast needs a ConstraintLayout.
      return new OptionItemBinding((ConstraintLayout) rootView, binding_optionTitle,
          selectionButton, standardOptionText, descriptionText, timeEstimateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
