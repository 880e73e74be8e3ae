/*
 * Binds the views of a bottom-sheet layout rooted at a TellaRenView: a container, a done button,
 * two image views with a title, an edit text, a coordinator root layout and a quantity title. bind
 * searches the root's subtree for each id in a set order and leaves the labelled block on the
 * first null result. Otherwise it passes the found views to the constructor. The resulting fields
 * are fixed for the binding's lifetime and sit in the same view tree that getRoot returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds the views of a TellaRenView layout. Every view searched for in bind must exist, or
 * binding fails as a whole.
 */
public final class TellaRenBinding implements ViewBinding {
  @NonNull
  public final TellaRenView rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final PorterSemiBoldButton doneButton;

  /**
   * Typed as an image view, which has no checked state of its own despite the field name; the same
   * holds for looseCheckBox.
   */
  @NonNull
  public final AppCompatImageView fixedCheckBox;

  @NonNull
  public final PorterRegularEditText fixedEditText;

  @NonNull
  public final AppCompatImageView looseCheckBox;

  @NonNull
  public final PorterSemiBoldTextView looseTitleText;

  /**
   * A child found by id inside the root, distinct from rootView, which is the TellaRenView passed
   * to bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterSemiBoldTextView quantityTitle;

  /**
   * Stores the views exactly as passed, without null checks. Unlike bind, this constructor relies
   * on its caller to supply real views.
   */
  public TellaRenBinding(@NonNull TellaRenView rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull PorterSemiBoldButton doneButton,
      @NonNull AppCompatImageView fixedCheckBox, @NonNull PorterRegularEditText fixedEditText,
      @NonNull AppCompatImageView looseCheckBox, @NonNull PorterSemiBoldTextView looseTitleText,
      @NonNull CoordinatorLayout rootLayout, @NonNull PorterSemiBoldTextView quantityTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.doneButton = doneButton;
    this.fixedCheckBox = fixedCheckBox;
    this.fixedEditText = fixedEditText;
    this.looseCheckBox = looseCheckBox;
    this.looseTitleText = looseTitleText;
    this.rootLayout = rootLayout;
    this.quantityTitle = quantityTitle;
  }

  @Override
  @NonNull
  public TellaRenView getRoot() {
    return rootView;
  }

  /**
   * The lookups run in a fixed order, so only the first missing id is reported. For example, if
   * both tellaRen_doneBtn and goodsQuantityTitle are absent, the message names tellaRen_doneBtn.
   */
  @NonNull
  public static TellaRenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.tellaRen_bottomSheetLyt;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.tellaRen_doneBtn;
      PorterSemiBoldButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tellaRen_fixedCB;
      AppCompatImageView fixedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fixedCheckBox == null) {
        break missingId;
      }

      id = R.id.tellaRen_fixedET;
      PorterRegularEditText fixedEditText = ViewBindings.findChildViewById(rootView, id);
      if (fixedEditText == null) {
        break missingId;
      }

      id = R.id.tellaRen_fixedLyt;
      LinearLayout tellaRen_fixedLyt = ViewBindings.findChildViewById(rootView, id);
      if (tellaRen_fixedLyt == null) {
        break missingId;
      }

      id = R.id.tellaRen_looseCB;
      AppCompatImageView looseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (looseCheckBox == null) {
        break missingId;
      }

      id = R.id.tellaRen_looseLyt;
      LinearLayout tellaRen_looseLyt = ViewBindings.findChildViewById(rootView, id);
      if (tellaRen_looseLyt == null) {
        break missingId;
      }

      id = R.id.tellaRen_looseTitleTxt;
      PorterSemiBoldTextView looseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (looseTitleText == null) {
        break missingId;
      }

      id = R.id.tellaRen_rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // This is the last lookup, and its id lacks the tellaRen_ prefix the other ids share, so the
      // layout must define it under exactly this name.
      id = R.id.goodsQuantityTitle;
      PorterSemiBoldTextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      // The root must be a TellaRenView, or this cast throws ClassCastException after all
      // lookups have passed.
      return new TellaRenBinding((TellaRenView) rootView, bottomSheetLayout, doneButton,
          fixedCheckBox, fixedEditText, looseCheckBox, looseTitleText, rootLayout, quantityTitle);
    }
    // Reached only through a break, so id holds the id of the failed lookup, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
