/*
 * Binds a rewards coins block rooted in a ConstraintLayout: coin amount and description texts, a
 * Lottie animation, an image and two action texts. bind checks seven children by id, including a
 * LinearLayout it does not store. It constructs the binding only when every one is found and
 * otherwise throws naming the first missing id. No inflate exists here, so the root must already
 * be inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RewardCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView coinAmountTxt;

  @NonNull
  public final PorterSemiBoldTextView descriptionTxt;

  /**
   * Holds a LottieAnimationView reference only; the binding starts no playback.
   */
  @NonNull
  public final LottieAnimationView rewardsCoinAnim;

  @NonNull
  public final ImageView rewardsIV;

  @NonNull
  public final PorterSemiBoldTextView useOrRemoveCoinsTV;

  @NonNull
  public final PorterSemiBoldTextView useTxt;

  public RewardCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView coinAmountTxt, @NonNull PorterSemiBoldTextView descriptionTxt,
      @NonNull LottieAnimationView rewardsCoinAnim, @NonNull ImageView rewardsIV,
      @NonNull PorterSemiBoldTextView useOrRemoveCoinsTV,
      @NonNull PorterSemiBoldTextView useTxt) {
    this.rootView = rootView;
    this.coinAmountTxt = coinAmountTxt;
    this.descriptionTxt = descriptionTxt;
    this.rewardsCoinAnim = rewardsCoinAnim;
    this.rewardsIV = rewardsIV;
    this.useOrRemoveCoinsTV = useOrRemoveCoinsTV;
    this.useTxt = useTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order amount, description, coins container, animation, image,
    // use-or-remove, use. The first null ends the block, with id naming that view.
    missingId: {
      id = AppResources.ViewIds.coinAmountTxt;
      PorterBoldTextView coinAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinAmountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descriptionTxt;
      PorterSemiBoldTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      // Looked up as a LinearLayout only to require its presence: if absent, bind throws although
      // no field depends on it.
      id = AppResources.ViewIds.rewardCoinsTV;
      LinearLayout rewardCoinsTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinsTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rewardsCoinAnim;
      LottieAnimationView rewardsCoinAnim = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCoinAnim == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rewardsIV;
      ImageView rewardsIV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useOrRemoveCoinsTV;
      PorterSemiBoldTextView useOrRemoveCoinsTV = ViewBindings.findChildViewById(rootView, id);
      if (useOrRemoveCoinsTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useTxt;
      PorterSemiBoldTextView useTxt = ViewBindings.findChildViewById(rootView, id);
      if (useTxt == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new RewardCoinsBinding((ConstraintLayout) rootView, coinAmountTxt, descriptionTxt,
          rewardsCoinAnim, rewardsIV, useOrRemoveCoinsTV, useTxt);
    }
    // id still names the view whose lookup broke out of the block, and the message reports its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
