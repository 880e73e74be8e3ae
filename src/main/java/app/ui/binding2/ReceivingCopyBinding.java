/*
 * Gives typed access to a layout with two illustrated sections, each with a title and description,
 * plus a consent check box and a continue button, once that layout has been inflated elsewhere.
 * bind checks that every expected child exists under the root, including three container layouts
 * it does not keep, then hands the kept views to the constructor. The first absent id ends the
 * lookups with a NullPointerException naming its resource. The binding holds no state beyond these
 * final view references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReceivingCopyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView accessReceivingCopyIllustration;

  /**
   * Filled from the view whose id is consentCB. Several fields here are named differently from
   * their ids (consentCBTxt, continueBtn, and the tv-prefixed title and description ids), so
   * search by id when tracing a field back to the layout.
   */
  @NonNull
  public final AppCompatCheckBox consentCheckBox;

  @NonNull
  public final PorterRegularTextView consentText;

  @NonNull
  public final PorterSemiBoldButton continueButton;

  @NonNull
  public final AppCompatImageView giveBillCopyIllustration;

  @NonNull
  public final PorterRegularTextView accessReceivingCopyDesc;

  @NonNull
  public final PorterSemiBoldTextView accessReceivingCopyTitle;

  @NonNull
  public final PorterRegularTextView giveBillCopyDesc;

  @NonNull
  public final PorterSemiBoldTextView giveBillCopyTitle;

  /**
   * Arguments map one for one, in order, to the field declarations, and bind passes them in the
   * same order.
   */
  public ReceivingCopyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView accessReceivingCopyIllustration,
      @NonNull AppCompatCheckBox consentCheckBox, @NonNull PorterRegularTextView consentText,
      @NonNull PorterSemiBoldButton continueButton,
      @NonNull AppCompatImageView giveBillCopyIllustration,
      @NonNull PorterRegularTextView accessReceivingCopyDesc,
      @NonNull PorterSemiBoldTextView accessReceivingCopyTitle,
      @NonNull PorterRegularTextView giveBillCopyDesc,
      @NonNull PorterSemiBoldTextView giveBillCopyTitle) {
    this.rootLayout = rootLayout;
    this.accessReceivingCopyIllustration = accessReceivingCopyIllustration;
    this.consentCheckBox = consentCheckBox;
    this.consentText = consentText;
    this.continueButton = continueButton;
    this.giveBillCopyIllustration = giveBillCopyIllustration;
    this.accessReceivingCopyDesc = accessReceivingCopyDesc;
    this.accessReceivingCopyTitle = accessReceivingCopyTitle;
    this.giveBillCopyDesc = giveBillCopyDesc;
    this.giveBillCopyTitle = giveBillCopyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReceivingCopyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump straight to the throw, skipping the return. A local
    // String later shares the label's name, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = AppResources.id.accessReceivingCopyIllustration;
      AppCompatImageView accessReceivingCopyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (accessReceivingCopyIllustration == null) {
        break missingId;
      }

      // This container is never stored, and neither are bottomSheetBottomLyt and giveBillCopyLyt
      // below. Their absence still aborts binding, so removing any of them from the layout breaks
      // bind even though no field refers to it.
      id = AppResources.id.accessReceivingCopyLyt;
      LinearLayout accessReceivingCopyLyt = ViewBindings.findChildViewById(rootView, id);
      if (accessReceivingCopyLyt == null) {
        break missingId;
      }

      id = AppResources.id.bottomSheetBottomLyt;
      ConstraintLayout bottomSheetBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBottomLyt == null) {
        break missingId;
      }

      id = AppResources.id.consentCB;
      AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = AppResources.id.consentCBTxt;
      PorterRegularTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = AppResources.id.continueBtn;
      PorterSemiBoldButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = AppResources.id.giveBillCopyIllustration;
      AppCompatImageView giveBillCopyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (giveBillCopyIllustration == null) {
        break missingId;
      }

      id = AppResources.id.giveBillCopyLyt;
      LinearLayout giveBillCopyLyt = ViewBindings.findChildViewById(rootView, id);
      if (giveBillCopyLyt == null) {
        break missingId;
      }

      id = AppResources.id.tvAccessReceivingCopyDesc;
      PorterRegularTextView accessReceivingCopyDesc = ViewBindings.findChildViewById(rootView, id);
      if (accessReceivingCopyDesc == null) {
        break missingId;
      }

      id = AppResources.id.tvAccessReceivingCopyTitle;
      PorterSemiBoldTextView accessReceivingCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessReceivingCopyTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvGiveBillCopyDesc;
      PorterRegularTextView giveBillCopyDesc = ViewBindings.findChildViewById(rootView, id);
      if (giveBillCopyDesc == null) {
        break missingId;
      }

      id = AppResources.id.tvGiveBillCopyTitle;
      PorterSemiBoldTextView giveBillCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (giveBillCopyTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. The root is cast rather than
      // looked up, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new ReceivingCopyBinding((ConstraintLayout) rootView, accessReceivingCopyIllustration,
          consentCheckBox, consentText, continueButton, giveBillCopyIllustration,
          accessReceivingCopyDesc, accessReceivingCopyTitle, giveBillCopyDesc, giveBillCopyTitle);
    }
    // Example: if the check box is missing, id still holds AppResources.id.consentCB when the
    // block is left, so the message ends with that id's full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
