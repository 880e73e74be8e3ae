/*
 * Binds a coins-to-save panel: bind resolves five required children under a ConstraintLayout root
 * and wraps four of them, plus the root, in a holder whose fields are final. The id variable
 * tracks the lookup in progress, so the code after the labelled block can name whichever view was
 * absent in the thrown exception. getRoot returns the same root passed to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CoinsToSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView coinsToSaveTxt;

  /**
   * Filled from the view whose id is miraRexErrorOverlay; it is typed only as View, so any view
   * class in the layout satisfies it.
   */
  @NonNull
  public final View errorOverlay;

  @NonNull
  public final PorterSemiBoldTextView redeemTxt;

  @NonNull
  public final PorterSemiBoldTextView useTxt;

  public CoinsToSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView coinsToSaveTxt, @NonNull View errorOverlay,
      @NonNull PorterSemiBoldTextView redeemTxt, @NonNull PorterSemiBoldTextView useTxt) {
    this.rootView = rootView;
    this.coinsToSaveTxt = coinsToSaveTxt;
    this.errorOverlay = errorOverlay;
    this.redeemTxt = redeemTxt;
    this.useTxt = useTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsToSaveBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    // coinsIV is required as well: a layout without it fails binding here, yet the image view is
    // not stored in any field.
    missingId: {
      id = AppResources.ViewIds.coinsIV;
      AppCompatImageView coinsIV = ViewBindings.findChildViewById(rootView, id);
      if (coinsIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.coinsToSaveTxtTV;
      PorterSemiBoldTextView coinsToSaveTxtTV = ViewBindings.findChildViewById(rootView, id);
      if (coinsToSaveTxtTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.miraRexErrorOverlay;
      View miraRexErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (miraRexErrorOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.redeemTV;
      PorterSemiBoldTextView redeemTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useTxtTV;
      PorterSemiBoldTextView useTxtTV = ViewBindings.findChildViewById(rootView, id);
      if (useTxtTV == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order; swapping two of the three text views
      // would still compile because they share a type.
      return new CoinsToSaveBinding((ConstraintLayout) rootView, coinsToSaveTxtTV,
          miraRexErrorOverlay, redeemTV, useTxtTV);
    }
    // Reached only through a break, with id still holding the failed lookup, for example redeemTV
    // when the first three checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
