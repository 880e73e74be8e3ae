/*
 * Binds a review screen for an amount whose root is a TelreTroView. It exposes nine parts: amount,
 * info, title and continue texts, an edit icon, content and coordinator layouts, and a nested
 * header binding. bind checks each child id in order, and the header child is found as a plain
 * View and wrapped by HeaderTitleBinding.bind before the remaining lookups run. The first missing
 * id ends the block and is reported in a NullPointerException; otherwise the constructor receives
 * the nested binding in place of the header view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * ViewBinding for the review COD amount view.
 */
public final class TelreTroBinding implements ViewBinding {
  /**
   * The cast to TelreTroView happens only after every lookup succeeds. A root of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final TelreTroView rootView;

  @NonNull
  public final PorterSemiBoldTextView amountTxt;

  @NonNull
  public final PorterRegularTextView collectAmountInfoTxt;

  @NonNull
  public final ConstraintLayout contentLyt;

  @NonNull
  public final PorterBoldTextView continueBtn;

  /**
   * Holds the binding built from the header child rather than the child view itself.
   */
  @NonNull
  public final HeaderTitleBinding headerLyt;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final PorterRegularTextView informationTxt;

  @NonNull
  public final CoordinatorLayout rootLyt;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  /**
   * amountTxt and titleTxt are both PorterSemiBoldTextView, and collectAmountInfoTxt and
   * informationTxt are both PorterRegularTextView. Swapping either pair in a direct call therefore
   * compiles; bind passes each into its own slot.
   */
  public TelreTroBinding(@NonNull TelreTroView rootView,
      @NonNull PorterSemiBoldTextView amountTxt,
      @NonNull PorterRegularTextView collectAmountInfoTxt,
      @NonNull ConstraintLayout contentLyt, @NonNull PorterBoldTextView continueBtn,
      @NonNull HeaderTitleBinding headerLyt, @NonNull AppCompatImageView icEdit,
      @NonNull PorterRegularTextView informationTxt, @NonNull CoordinatorLayout rootLyt,
      @NonNull PorterSemiBoldTextView titleTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.collectAmountInfoTxt = collectAmountInfoTxt;
    this.contentLyt = contentLyt;
    this.continueBtn = continueBtn;
    this.headerLyt = headerLyt;
    this.icEdit = icEdit;
    this.informationTxt = informationTxt;
    this.rootLyt = rootLyt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public TelreTroView getRoot() {
    return rootView;
  }

  @NonNull
  public static TelreTroBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = AppResources.id.amountTxt;
      PorterSemiBoldTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = AppResources.id.collectAmountInfoTxt;
      PorterRegularTextView collectAmountInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectAmountInfoTxt == null) {
        break missingId;
      }

      id = AppResources.id.contentLyt;
      ConstraintLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = AppResources.id.continueBtn;
      PorterBoldTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = AppResources.id.headerLyt;
      // Only the header view's presence is checked here; its typed contents are resolved by the
      // nested bind.
      View headerLyt = ViewBindings.findChildViewById(rootView, id);
      if (headerLyt == null) {
        break missingId;
      }
      // This nested bind runs mid-sequence, so whatever it does with the header subtree happens
      // before icEdit, informationTxt, rootLyt and titleTxt are checked.
      HeaderTitleBinding binding___headerLyt = HeaderTitleBinding.bind(headerLyt);

      id = AppResources.id.icEdit;
      AppCompatImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = AppResources.id.informationTxt;
      PorterRegularTextView informationTxt = ViewBindings.findChildViewById(rootView, id);
      if (informationTxt == null) {
        break missingId;
      }

      // rootLyt is searched for under the root like every other child, so it is a descendant of
      // the TelreTroView, never the root itself.
      id = AppResources.id.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.id.titleTxt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new TelreTroBinding((TelreTroView) rootView, amountTxt,
          collectAmountInfoTxt, contentLyt, continueBtn, binding___headerLyt, icEdit, informationTxt,
          rootLyt, titleTxt);
    }
    // Lookup order sets the reported id: a layout lacking both contentLyt and titleTxt names
    // contentLyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
