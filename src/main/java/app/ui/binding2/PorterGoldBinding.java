/*
 * Binds a ConstraintLayout-rooted layout holding a barrier, an image and three semi-bold texts to
 * typed fields. bind requires all five child ids in a fixed order but keeps only the three texts
 * and the root. The first id not found is reported by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PorterGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView removeGoldText;

  @NonNull
  public final PorterSemiBoldTextView subscribedOfferDetailsText;

  @NonNull
  public final PorterSemiBoldTextView subscriptionUnlockedText;

  public PorterGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView removeGoldText,
      @NonNull PorterSemiBoldTextView subscribedOfferDetailsText,
      @NonNull PorterSemiBoldTextView subscriptionUnlockedText) {
    this.rootView = rootView;
    this.removeGoldText = removeGoldText;
    this.subscribedOfferDetailsText = subscribedOfferDetailsText;
    this.subscriptionUnlockedText = subscriptionUnlockedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorterGoldBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The barrier is checked first, so a layout without it fails here before any text lookup is
      // made.
      id = AppResources.ViewIds.PorterGoldBottomBarrier;
      // Fetched as a Barrier; if the view with this id has another class, the implicit cast from
      // the generic lookup throws ClassCastException rather than reporting the view as missing.
      Barrier porterGoldBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldBottomBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldIV;
      ImageView porterGoldIV = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldTV;
      PorterSemiBoldTextView removeGoldText = ViewBindings.findChildViewById(rootView, id);
      if (removeGoldText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subscribedOfferDetailsTV;
      PorterSemiBoldTextView subscribedOfferDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (subscribedOfferDetailsText == null) {
        break missingId;
      }

      // Last lookup: when only subscriptionUnlockedTV is absent, id still holds it at the break
      // and the message names it.
      id = AppResources.ViewIds.subscriptionUnlockedTV;
      PorterSemiBoldTextView subscriptionUnlockedText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUnlockedText == null) {
        break missingId;
      }

      // The three texts go to the constructor in field order; the root cast requires a
      // ConstraintLayout.
      return new PorterGoldBinding((ConstraintLayout) rootView, removeGoldText,
          subscribedOfferDetailsText, subscriptionUnlockedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
