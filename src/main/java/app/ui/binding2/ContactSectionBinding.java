/*
 * Binds a help-and-legal section layout rooted in a ConstraintLayout to typed fields: the contact
 * and legal sub-sections and three text views. bind resolves seven ids in order and throws, naming
 * the first id it does not find. Two image views, ivHelpAndSupport and ivTermsAndConditions, are
 * required by bind but not kept, so the binding exposes five views plus the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ContactSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root and this field are both ConstraintLayouts but are different views; this one is the
   * descendant with id contactSection.
   */
  @NonNull
  public final ConstraintLayout contactSection;

  /**
   * Taken from id legalSectionLyt; the field name drops the suffix.
   */
  @NonNull
  public final ConstraintLayout legalSection;

  @NonNull
  public final PorterSemiBoldTextView helpAndSupportTv;

  @NonNull
  public final PorterSemiBoldTextView legalTv;

  /**
   * Taken from id tvTnc, as helpAndSupportTv and legalTv come from tvHelpAndSupport and tvLegal.
   */
  @NonNull
  public final PorterSemiBoldTextView termsTv;

  public ContactSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactSection, @NonNull ConstraintLayout legalSection,
      @NonNull PorterSemiBoldTextView helpAndSupportTv, @NonNull PorterSemiBoldTextView legalTv,
      @NonNull PorterSemiBoldTextView termsTv) {
    this.rootView = rootView;
    this.contactSection = contactSection;
    this.legalSection = legalSection;
    this.helpAndSupportTv = helpAndSupportTv;
    this.legalTv = legalTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.contactSection;
      ConstraintLayout contactSection = ViewBindings.findChildViewById(rootView, id);
      if (contactSection == null) {
        break missingId;
      }

      // Checked only for presence: the image is discarded after the null check, but its absence
      // still makes bind throw.
      id = AppResources.ViewIds.ivHelpAndSupport;
      AppCompatImageView ivHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAndSupport == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivTermsAndConditions;
      AppCompatImageView ivTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsAndConditions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.legalSectionLyt;
      ConstraintLayout legalSection = ViewBindings.findChildViewById(rootView, id);
      if (legalSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvHelpAndSupport;
      PorterSemiBoldTextView helpAndSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLegal;
      PorterSemiBoldTextView legalTv = ViewBindings.findChildViewById(rootView, id);
      if (legalTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTnc;
      PorterSemiBoldTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // Passes only the five kept views. The root cast throws ClassCastException unless the view
      // given to bind is a ConstraintLayout.
      return new ContactSectionBinding((ConstraintLayout) rootView, contactSection, legalSection,
          helpAndSupportTv, legalTv, termsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
