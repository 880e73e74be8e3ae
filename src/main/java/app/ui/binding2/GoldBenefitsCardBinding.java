/*
 * Wraps an already-inflated card whose three required children are included layouts, each exposed
 * through its own nested binding rather than as a raw view. bind searches below the root for each
 * child id in turn, hands the found view to that child binding's bind, and constructs this object
 * only after all three succeed. A missing child sends control out of the labeled block to a
 * NullPointerException naming that id, and the root must itself be a CardView or the final cast
 * fails.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class GoldBenefitsCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final GoldBenefitsUnlockedBinding goldBenefitsUnlocked;

  @NonNull
  public final JoinGoldBinding goldNotSubscribed;

  @NonNull
  public final GoldSubscriptionUnlockedBinding goldSubscriptionUnlocked;

  public GoldBenefitsCardBinding(@NonNull CardView rootView,
      @NonNull GoldBenefitsUnlockedBinding goldBenefitsUnlocked,
      @NonNull JoinGoldBinding goldNotSubscribed,
      @NonNull GoldSubscriptionUnlockedBinding goldSubscriptionUnlocked) {
    this.rootView = rootView;
    this.goldBenefitsUnlocked = goldBenefitsUnlocked;
    this.goldNotSubscribed = goldNotSubscribed;
    this.goldSubscriptionUnlocked = goldSubscriptionUnlocked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldBenefitsCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every break leaves id set to the lookup that just failed, so the message after the block
    // names exactly that view; the return is the only way to finish the block without reaching the
    // throw.
    missingId: {
      id = AppResources.ViewIds.goldBenefitsUnlockedLyt;
      View goldBenefitsUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (goldBenefitsUnlocked == null) {
        break missingId;
      }
      // The nested bind runs before the next sibling is searched, so a view missing inside this
      // included layout is reported by the child binding before later siblings here are checked.
      GoldBenefitsUnlockedBinding binding_goldBenefitsUnlocked = GoldBenefitsUnlockedBinding.bind(goldBenefitsUnlocked);

      id = AppResources.ViewIds.goldNotSubscribedLyt;
      View goldNotSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (goldNotSubscribed == null) {
        break missingId;
      }
      JoinGoldBinding binding_goldNotSubscribed = JoinGoldBinding.bind(goldNotSubscribed);

      id = AppResources.ViewIds.goldSubscriptionUnlockedLyt;
      View goldSubscriptionUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (goldSubscriptionUnlocked == null) {
        break missingId;
      }
      GoldSubscriptionUnlockedBinding binding_goldSubscriptionUnlocked = GoldSubscriptionUnlockedBinding.bind(goldSubscriptionUnlocked);

      return new GoldBenefitsCardBinding((CardView) rootView, binding_goldBenefitsUnlocked,
          binding_goldNotSubscribed, binding_goldSubscriptionUnlocked);
    }
    // For example, if the first two lookups succeed and goldSubscriptionUnlockedLyt is absent, id
    // still holds that value and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
