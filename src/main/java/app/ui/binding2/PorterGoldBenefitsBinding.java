/*
 * Binds a layout whose root is a ConstraintLayout and keeps three of its text views together with
 * the root. bind checks five child ids in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The barrier and the image view are looked up only to prove they
 * exist and are not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PorterGoldBenefitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView benefitsOfferDetailsText;

  @NonNull
  public final PorterSemiBoldTextView benefitsUnlockedText;

  @NonNull
  public final PorterRegularTextView goldDiscountText;

  /**
   * Only stores the references; bind is the method that finds and checks them.
   */
  public PorterGoldBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView benefitsOfferDetailsText,
      @NonNull PorterSemiBoldTextView benefitsUnlockedText,
      @NonNull PorterRegularTextView goldDiscountText) {
    this.rootView = rootView;
    this.benefitsOfferDetailsText = benefitsOfferDetailsText;
    this.benefitsUnlockedText = benefitsUnlockedText;
    this.goldDiscountText = goldDiscountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorterGoldBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is required here, so a layout without it fails bind even though the binding
      // never exposes it.
      id = AppResources.ViewIds.PorterGoldBottomBarrier;
      Barrier PorterGoldBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (PorterGoldBottomBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.benefitsOfferDetailsTV;
      PorterSemiBoldTextView benefitsOfferDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOfferDetailsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.benefitsUnlockedTV;
      PorterSemiBoldTextView benefitsUnlockedText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsUnlockedText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goldDiscountTV;
      PorterRegularTextView goldDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (goldDiscountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldIV;
      ImageView porterGoldIV = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldIV == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new PorterGoldBenefitsBinding((ConstraintLayout) rootView, benefitsOfferDetailsText,
          benefitsUnlockedText, goldDiscountText);
    }
    // Example: if both benefit texts are found but goldDiscountTV is not, id still holds
    // goldDiscountTV and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
