/*
 * Binds the consent screen rooted in a TalveBexView: five checkboxes, a confirm button, a close
 * button, two layouts and four text views. bind checks nineteen ids in one fixed order through a
 * labeled block. The first id that finds no child breaks out to a shared path, which throws a
 * NullPointerException with that id's resource name. Only a full pass reaches the constructor,
 * which receives thirteen of the found views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * A view binding for UI elements of the {@link TalveBexView}.
 */
public final class TalveBexBinding implements ViewBinding {
  @NonNull
  public final TalveBexView rootView;

  @NonNull
  public final AppCompatCheckBox agreeAllCheckbox;

  /**
   * Comes from the buttonConfirm id and is the second constructor parameter, matching its lookup
   * position.
   */
  @NonNull
  public final PorterSemiBoldButton confirmButton;

  @NonNull
  public final AppCompatCheckBox crossBorderConsentCheckbox;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterRegularTextView optOutDirectionsTv;

  @NonNull
  public final PorterRegularTextView optOutTv;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCheckbox;

  @NonNull
  public final AppCompatCheckBox promotionConsentCheckbox;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final AppCompatCheckBox termAndConditionCheckbox;

  /**
   * The only text field typed as plain TextView: the title id may hold any TextView subclass,
   * while the other text views must be PorterRegularTextView.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Field and parameter orders differ: privacyPolicyCheckbox is the ninth field after rootView but
   * the fifth parameter. Five parameters share the AppCompatCheckBox type, so swapping two at a
   * call still compiles and binds the wrong checkboxes.
   */
  public TalveBexBinding(@NonNull TalveBexView rootView,
      @NonNull AppCompatCheckBox agreeAllCheckbox, @NonNull PorterSemiBoldButton confirmButton,
      @NonNull AppCompatCheckBox crossBorderConsentCheckbox,
      @NonNull AppCompatCheckBox promotionConsentCheckbox,
      @NonNull AppCompatCheckBox privacyPolicyCheckbox,
      @NonNull AppCompatCheckBox termAndConditionCheckbox, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout parentLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull PorterRegularTextView subtitleTv, @NonNull PorterRegularTextView optOutTv,
      @NonNull PorterRegularTextView optOutDirectionsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreeAllCheckbox = agreeAllCheckbox;
    this.confirmButton = confirmButton;
    this.crossBorderConsentCheckbox = crossBorderConsentCheckbox;
    this.promotionConsentCheckbox = promotionConsentCheckbox;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.termAndConditionCheckbox = termAndConditionCheckbox;
    this.closeButton = closeButton;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.subtitleTv = subtitleTv;
    this.optOutTv = optOutTv;
    this.optOutDirectionsTv = optOutDirectionsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TalveBexView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalveBexBinding bind(@NonNull View rootView) {
    // Tracks the id under test: if the seven ids before closeButton are all found but closeButton
    // is absent, the break leaves id at ViewIds.closeButton and the message names that resource.
    int id;
    missingId: {
      id = ViewIds.agreeAllCheckbox;
      AppCompatCheckBox agreeAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeAllCheckbox == null) {
        break missingId;
      }

      // agreeAllLayout must be present for bind to succeed even though it is not handed to the
      // constructor. The same holds for consentListLayout, layoutConfirmButton, layoutOptOut,
      // notificationInfoIcon and titleHeaderLayout further down.
      id = ViewIds.agreeAllLayout;
      ConstraintLayout agreeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeAllLayout == null) {
        break missingId;
      }

      id = ViewIds.buttonConfirm;
      PorterSemiBoldButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Each checkBox-prefixed id fills a field ending in Checkbox, e.g.
      // checkBoxPorterPromotionConsent fills promotionConsentCheckbox; these lookups run in the
      // same order as the constructor's checkbox parameters.
      id = ViewIds.checkBoxCrossBorderConsent;
      AppCompatCheckBox crossBorderConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (crossBorderConsentCheckbox == null) {
        break missingId;
      }

      id = ViewIds.checkBoxPorterPromotionConsent;
      AppCompatCheckBox promotionConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (promotionConsentCheckbox == null) {
        break missingId;
      }

      id = ViewIds.checkBoxPrivacyPolicy;
      AppCompatCheckBox privacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckbox == null) {
        break missingId;
      }

      id = ViewIds.checkBoxTermAndCondition;
      AppCompatCheckBox termAndConditionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionCheckbox == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.consentListLayout;
      ConstraintLayout consentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentListLayout == null) {
        break missingId;
      }

      id = ViewIds.layoutConfirmButton;
      ConstraintLayout layoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmButton == null) {
        break missingId;
      }

      id = ViewIds.layoutOptOut;
      ConstraintLayout layoutOptOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptOut == null) {
        break missingId;
      }

      // Looked up as an AppCompatImageView, so a view of another class under this id throws
      // ClassCastException at the assignment rather than reaching the missing-id path.
      id = ViewIds.notificationInfoIcon;
      AppCompatImageView notificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoIcon == null) {
        break missingId;
      }

      // parentLayout is a ConstraintLayout found among the descendants, separate from both the
      // root and the rootLayout coordinator.
      id = ViewIds.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The rootLyt id fills the rootLayout field. That CoordinatorLayout is a descendant found by
      // id and is distinct from the TalveBexView root returned by getRoot().
      id = ViewIds.rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // textViewOptOut and textViewOptOutDirections fill optOutTv and optOutDirectionsTv, which
      // are passed to the constructor in that order after subtitleTv.
      id = ViewIds.textViewOptOut;
      PorterRegularTextView optOutTv = ViewBindings.findChildViewById(rootView, id);
      if (optOutTv == null) {
        break missingId;
      }

      id = ViewIds.textViewOptOutDirections;
      PorterRegularTextView optOutDirectionsTv = ViewBindings.findChildViewById(rootView, id);
      if (optOutDirectionsTv == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // As the last id checked, titleHeaderLayout is reported only when all eighteen earlier
      // lookups succeeded.
      id = ViewIds.titleHeaderLayout;
      ConstraintLayout titleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a TalveBexView. The arguments follow constructor
      // order: checkboxes first, then close button, layouts and text views.
      return new TalveBexBinding((TalveBexView) rootView, agreeAllCheckbox, confirmButton,
          crossBorderConsentCheckbox, promotionConsentCheckbox, privacyPolicyCheckbox,
          termAndConditionCheckbox, closeButton, parentLayout, rootLayout, subtitleTv, optOutTv,
          optOutDirectionsTv, titleTv);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message, so
    // the error reads as a resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
