/*
 * Binds the legal screen, whose root is a LegalView holding a divider, privacy-policy and terms
 * texts, and an included toolbar. Only bind is offered. It finds each child by id in order, binds
 * the toolbar through its own binding class, and throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class LegalBinding implements ViewBinding {
  @NonNull
  public final LegalView rootView;

  @NonNull
  public final AppCompatImageView dividerIconIV;

  @NonNull
  public final PorterSemiBoldTextView privacyPolicyTV;

  @NonNull
  public final PorterSemiBoldTextView termsAndConditionsTV;

  /**
   * This field is a nested binding for the included toolbar, not a view; its root is the view
   * found under the toolbarLegalLyt id.
   */
  @NonNull
  public final BackTitleBinding toolbarLegal;

  public LegalBinding(@NonNull LegalView rootView, @NonNull AppCompatImageView dividerIconIV,
      @NonNull PorterSemiBoldTextView privacyPolicyTV,
      @NonNull PorterSemiBoldTextView termsAndConditionsTV, @NonNull BackTitleBinding toolbarLegal) {
    this.rootView = rootView;
    this.dividerIconIV = dividerIconIV;
    this.privacyPolicyTV = privacyPolicyTV;
    this.termsAndConditionsTV = termsAndConditionsTV;
    this.toolbarLegal = toolbarLegal;
  }

  @Override
  @NonNull
  public LegalView getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.legalDividerIV;
      AppCompatImageView dividerIconIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerIconIV == null) {
        break missingId;
      }

      // The guideline is checked for presence only; it shapes the layout but no field keeps it.
      id = AppResources.ViewIds.legalGuide;
      Guideline legalGuide = ViewBindings.findChildViewById(rootView, id);
      if (legalGuide == null) {
        break missingId;
      }

      id = AppResources.ViewIds.privacyPolicyTV;
      PorterSemiBoldTextView privacyPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.termsAndConditionsTV;
      PorterSemiBoldTextView termsAndConditionsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTV == null) {
        break missingId;
      }

      // The id name toolbarLegalLyt differs from the field name toolbarLegal; the lookup uses the
      // id and the field stores the nested binding.
      id = AppResources.ViewIds.toolbarLegalLyt;
      View toolbarLegal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLegal == null) {
        break missingId;
      }
      // BackTitleBinding.bind binds the toolbar's inner views; anything it throws is not caught
      // here.
      BackTitleBinding binding_toolbarLegal = BackTitleBinding.bind(toolbarLegal);

      // The cast requires the root to be a LegalView, otherwise it throws a ClassCastException
      // after the lookups succeed.
      return new LegalBinding((LegalView) rootView, dividerIconIV, privacyPolicyTV,
          termsAndConditionsTV, binding_toolbarLegal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
