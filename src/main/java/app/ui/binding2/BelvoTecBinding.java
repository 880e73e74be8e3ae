/*
 * Holds typed references to the views of a layout whose root is a BelvoTecView, and the static
 * bind method builds it in one pass. bind looks up each required child by its id, wraps the two
 * included layouts in their own nested bindings, and passes everything to the constructor. Callers
 * then read the public final fields instead of searching the view tree themselves. If any required
 * view is missing, bind throws before an instance exists, so a binding returned by bind has every
 * field set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.belvotec.BelvoTecView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BelvoTecBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as its concrete BelvoTecView type; getRoot returns this same
   * reference.
   */
  @NonNull
  public final BelvoTecView root;

  /**
   * A nested binding, not a View: it wraps the included layout found under the DeliveryNoteLyt id.
   */
  @NonNull
  public final DeliveryNoteBinding3 deliveryNoteLyt;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final PorterRegularTextView confirmBtn;

  @NonNull
  public final AppCompatCheckBox consentCB;

  @NonNull
  public final PorterRegularTextView consentCBTxt;

  @NonNull
  public final PorterRegularTextView consentErrorMsgTxt;

  @NonNull
  public final ConstraintLayout contentLyt;

  @NonNull
  public final DeliveryNoteBinding4 eDeliveryNoteLyt;

  /**
   * A CoordinatorLayout found inside the root. It is distinct from root itself, which is the outer
   * BelvoTecView.
   */
  @NonNull
  public final CoordinatorLayout rootLyt;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  public BelvoTecBinding(@NonNull BelvoTecView rootView,
      @NonNull DeliveryNoteBinding3 deliveryNoteLyt, @NonNull AppCompatImageView closeBtn,
      @NonNull PorterRegularTextView confirmBtn, @NonNull AppCompatCheckBox consentCB,
      @NonNull PorterRegularTextView consentCBTxt,
      @NonNull PorterRegularTextView consentErrorMsgTxt,
      @NonNull ConstraintLayout contentLyt, @NonNull DeliveryNoteBinding4 eDeliveryNoteLyt,
      @NonNull CoordinatorLayout rootLyt, @NonNull PorterSemiBoldTextView titleTxt) {
    this.root = rootView;
    this.deliveryNoteLyt = deliveryNoteLyt;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.consentCB = consentCB;
    this.consentCBTxt = consentCBTxt;
    this.consentErrorMsgTxt = consentErrorMsgTxt;
    this.contentLyt = contentLyt;
    this.eDeliveryNoteLyt = eDeliveryNoteLyt;
    this.rootLyt = rootLyt;
    this.titleTxt = titleTxt;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the BelvoTecView without a cast.
   */
  @Override
  @NonNull
  public BelvoTecView getRoot() {
    return root;
  }

  /**
   * Finds every required view under rootView in a fixed order and builds the binding. The labeled
   * block lets each failed lookup jump straight to the error path while id still holds the id that
   * failed. The order of the lookups decides which id is reported when several are missing: with
   * both confirmBtn and titleTxt absent, the message names confirmBtn.
   */
  @NonNull
  public static BelvoTecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, not after, so a break leaves the failing id in id.
      id = AppResources.ViewIds.DeliveryNoteLyt;
      View DeliveryNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (DeliveryNoteLyt == null) {
        break missingId;
      }
      // DeliveryNoteBinding3.bind binds the included layout; anything that call throws passes out
      // of this method unchanged.
      DeliveryNoteBinding3 binding_DeliveryNoteLyt = DeliveryNoteBinding3.bind(DeliveryNoteLyt);

      id = AppResources.ViewIds.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirmBtn;
      PorterRegularTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.consentCB;
      AppCompatCheckBox consentCB = ViewBindings.findChildViewById(rootView, id);
      if (consentCB == null) {
        break missingId;
      }

      id = AppResources.ViewIds.consentCBTxt;
      PorterRegularTextView consentCBTxt = ViewBindings.findChildViewById(rootView, id);
      if (consentCBTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.consentErrorMsgTxt;
      PorterRegularTextView consentErrorMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (consentErrorMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      // A missing view here fails bind like the others, though the binding keeps no field for it.
      id = AppResources.ViewIds.deliveryNoteRootLyt;
      LinearLayout bottomSheetDeliveryNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDeliveryNoteLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eDeliveryNoteLyt;
      View eDeliveryNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (eDeliveryNoteLyt == null) {
        break missingId;
      }
      DeliveryNoteBinding4 binding_eDeliveryNoteLyt = DeliveryNoteBinding4.bind(eDeliveryNoteLyt);

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BelvoTecView.
      return new BelvoTecBinding((BelvoTecView) rootView,
          binding_DeliveryNoteLyt, closeBtn, confirmBtn, consentCB, consentCBTxt,
          consentErrorMsgTxt, contentLyt, binding_eDeliveryNoteLyt, rootLyt, titleTxt);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
