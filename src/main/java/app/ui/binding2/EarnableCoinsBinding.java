/*
 * Binds a CardView layout made of containers, a text view and two nested bindings. bind resolves
 * each id in order. For the two reward containers it hands the found view to the nested binding
 * class's own bind, so a failure inside those is raised by that class rather than reported here.
 * On the first missing id it throws a NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class EarnableCoinsBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout earnableCoinsContainer;

  @NonNull
  public final PorterSemiBoldTextView earnableCoinsTV;

  /**
   * Built from the view with id eligibleRewardsContainer, not from a view whose id matches this
   * field's name.
   */
  @NonNull
  public final RewardCoinsBinding eligibleRewards;

  @NonNull
  public final IneligibleRewardsBinding ineligibleRewards;

  public EarnableCoinsBinding(@NonNull CardView root,
      @NonNull FrameLayout earnableCoinsContainer,
      @NonNull PorterSemiBoldTextView earnableCoinsTV,
      @NonNull RewardCoinsBinding eligibleRewards,
      @NonNull IneligibleRewardsBinding ineligibleRewards) {
    this.root = root;
    this.earnableCoinsContainer = earnableCoinsContainer;
    this.earnableCoinsTV = earnableCoinsTV;
    this.eligibleRewards = eligibleRewards;
    this.ineligibleRewards = ineligibleRewards;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static EarnableCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.earnableCoinsContainer;
      FrameLayout earnableCoinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (earnableCoinsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.earnableCoinsTV;
      PorterSemiBoldTextView earnableCoinsTV = ViewBindings.findChildViewById(rootView, id);
      if (earnableCoinsTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eligibleRewardsContainer;
      View eligibleRewards = ViewBindings.findChildViewById(rootView, id);
      if (eligibleRewards == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws stops the outer
      // bind before ineligibleRewardsContainer is checked.
      RewardCoinsBinding binding_eligibleRewards = RewardCoinsBinding.bind(eligibleRewards);

      id = AppResources.ViewIds.ineligibleRewardsContainer;
      View ineligibleRewards = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleRewards == null) {
        break missingId;
      }
      IneligibleRewardsBinding binding_ineligibleRewards = IneligibleRewardsBinding.bind(ineligibleRewards);

      // This last container must exist for bind to succeed, though no field keeps it.
      id = AppResources.ViewIds.porterRewardsContainer;
      LinearLayout porterRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (porterRewardsContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. The nested bindings are passed here, not
      // their container views.
      return new EarnableCoinsBinding((CardView) rootView, earnableCoinsContainer, earnableCoinsTV,
          binding_eligibleRewards, binding_ineligibleRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
