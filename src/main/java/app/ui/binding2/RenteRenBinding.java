/*
 * Wraps the RenteRenView layout, exposing a bottom-sheet container, a coordinator container, a
 * Group and the text and button views the screen fills in. bind requires eleven children by id,
 * keeps eight of them in fields, and throws for the first one missing. getRoot returns the same
 * RenteRenView the binding was built from.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding for redeem porter coins layout.
 */
public final class RenteRenBinding implements ViewBinding {
  /**
   * The same object passed to bind; holding the RenteRenView type lets callers use its methods
   * without casting.
   */
  @NonNull
  public final RenteRenView root;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so toggling this one
   * shows or hides several views at once.
   */
  @NonNull
  public final Group loadedGroup;

  /**
   * Declared with a text view type, unlike talteLixBtn, which has a button type.
   */
  @NonNull
  public final PorterSemiBoldTextView noThanksBtn;

  @NonNull
  public final PorterBoldTextView prideFenTxt;

  @NonNull
  public final PorterSemiBoldButton talteLixBtn;

  @NonNull
  public final PorterBoldTextView talteLixTxt;

  /**
   * Found by id among rootView's descendants, so it is a different view from root.
   */
  @NonNull
  public final CoordinatorLayout renteRenContainer;

  @NonNull
  public final PorterRegularTextView saveMoneyTV;

  /**
   * Takes the kept views in the same order bind finds them.
   */
  public RenteRenBinding(@NonNull RenteRenView rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull Group loadedGroup,
      @NonNull PorterSemiBoldTextView noThanksBtn, @NonNull PorterBoldTextView prideFenTxt,
      @NonNull PorterSemiBoldButton talteLixBtn, @NonNull PorterBoldTextView talteLixTxt,
      @NonNull CoordinatorLayout renteRenContainer,
      @NonNull PorterRegularTextView saveMoneyTV) {
    this.root = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.loadedGroup = loadedGroup;
    this.noThanksBtn = noThanksBtn;
    this.prideFenTxt = prideFenTxt;
    this.talteLixBtn = talteLixBtn;
    this.talteLixTxt = talteLixTxt;
    this.renteRenContainer = renteRenContainer;
    this.saveMoneyTV = saveMoneyTV;
  }

  @Override
  @NonNull
  public RenteRenView getRoot() {
    return root;
  }

  /**
   * Looks up every required child of rootView by id and wraps them. rootView must be a
   * RenteRenView, or the cast at the end throws ClassCastException. That cast runs only
   * after all lookups succeed.
   */
  @NonNull
  public static RenteRenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if talteLixBottomLayout and
      // walletAnimation are both absent, the message names talteLixBottomLayout because it is
      // checked earlier.
      id = AppResources.ViewIds.bottomSheetContainer;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      // coinsIV must exist even though no field keeps it. The same holds for
      // talteLixBottomLayout and walletAnimation, so removing any of them from the layout makes
      // bind throw.
      id = AppResources.ViewIds.coinsIV;
      AppCompatImageView coinsIV = ViewBindings.findChildViewById(rootView, id);
      if (coinsIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadedGroup;
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noThanksBtn;
      PorterSemiBoldTextView noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.prideFenTxt;
      PorterBoldTextView prideFenTxt = ViewBindings.findChildViewById(rootView, id);
      if (prideFenTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.talteLixBottomLayout;
      LinearLayoutCompat talteLixBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (talteLixBottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.talteLixBtn;
      PorterSemiBoldButton talteLixBtn = ViewBindings.findChildViewById(rootView, id);
      if (talteLixBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.talteLixTxt;
      PorterBoldTextView talteLixTxt = ViewBindings.findChildViewById(rootView, id);
      if (talteLixTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.renteRenContainer;
      CoordinatorLayout renteRenContainer = ViewBindings.findChildViewById(rootView, id);
      if (renteRenContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveMoneyTV;
      PorterRegularTextView saveMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (saveMoneyTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.walletAnimation;
      // The value is assigned to a Lottie animation view type, so a view of another class under
      // this id throws ClassCastException here rather than the missing-view error.
      LottieAnimationView walletAnimation = ViewBindings.findChildViewById(rootView, id);
      if (walletAnimation == null) {
        break missingId;
      }

      // This is the one path that returns; every other path ends in the throw below.
      return new RenteRenBinding((RenteRenView) rootView, bottomSheetContainer,
          loadedGroup, noThanksBtn, prideFenTxt, talteLixBtn, talteLixTxt,
          renteRenContainer, saveMoneyTV);
    }
    // Only a break reaches this line, so id always holds the id of a failed lookup, never an
    // unassigned value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
