/*
 * Holds direct references to the views of an invite section layout so callers can reach them
 * without searching the view tree again. The static bind method searches under a given root view
 * for each required id in a fixed order. It stops at the first id that is absent and throws with
 * that id's resource name. Only when every lookup succeeds does it build the binding through the
 * constructor, which callers then read through its public final fields and getRoot; it keeps no
 * other state.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Every field is set once in the constructor and never reassigned, so a binding always points at
 * the views found by the bind call that created it.
 */
public final class InviteSectionBinding implements ViewBinding {
  /**
   * The layout's top view: the same object that was passed to bind, and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final AppCompatImageView rightArrowReferIcon;

  @NonNull
  public final ConstraintLayout porterRewardsSection;

  @NonNull
  public final ConstraintLayout referSection;

  @NonNull
  public final ConstraintLayout shareSection;

  @NonNull
  public final PorterSemiBoldTextView benefitsText;

  @NonNull
  public final PorterSemiBoldTextView inviteText;

  @NonNull
  public final PorterSemiBoldTextView porterRewardsText;

  @NonNull
  public final PorterSemiBoldTextView referAndEarnText;

  /**
   * This is the one text field declared with the bold text view class, so the lookup in bind
   * expects exactly that class under its id; a view of another class there ends in a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final PorterBoldTextView rewardCoinsText;

  @NonNull
  public final PorterSemiBoldTextView shareAndEarnText;

  /**
   * The constructor does no checking of its own, so the non-null contract rests on callers; bind
   * reaches it only after every lookup has returned a view.
   */
  public InviteSectionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout inviteLayout,
      @NonNull AppCompatImageView rightArrowReferIcon,
      @NonNull ConstraintLayout porterRewardsSection,
      @NonNull ConstraintLayout referSection,
      @NonNull ConstraintLayout shareSection,
      @NonNull PorterSemiBoldTextView benefitsText,
      @NonNull PorterSemiBoldTextView inviteText,
      @NonNull PorterSemiBoldTextView porterRewardsText,
      @NonNull PorterSemiBoldTextView referAndEarnText,
      @NonNull PorterBoldTextView rewardCoinsText,
      @NonNull PorterSemiBoldTextView shareAndEarnText) {
    this.root = root;
    this.inviteLayout = inviteLayout;
    this.rightArrowReferIcon = rightArrowReferIcon;
    this.porterRewardsSection = porterRewardsSection;
    this.referSection = referSection;
    this.shareSection = shareSection;
    this.benefitsText = benefitsText;
    this.inviteText = inviteText;
    this.porterRewardsText = porterRewardsText;
    this.referAndEarnText = referAndEarnText;
    this.rewardCoinsText = rewardCoinsText;
    this.shareAndEarnText = shareAndEarnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteSectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id that
    // failed, which the error message below reports.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw only when a
    // lookup returned null; for example, if the first two ids are found but the third is not, id
    // equals that third id when the message is built.
    missingId: {
      id = AppResources.ViewIds.inviteLyt;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      // This image, the other icon images and the reward coins layout are looked up only to
      // confirm they exist; they are not passed to the constructor, yet a missing one still makes
      // bind throw.
      id = AppResources.ViewIds.ivInvite;
      AppCompatImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivPorterRewards;
      AppCompatImageView ivPorterRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivPorterRewards == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivReferAndEarn;
      AppCompatImageView ivReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivReferAndEarn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivRewardCoins;
      AppCompatImageView ivRewardCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCoins == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivRightArrowRefer;
      AppCompatImageView rightArrowReferIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowReferIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivRightArrowRewards;
      AppCompatImageView ivRightArrowRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowRewards == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivRightArrowShare;
      AppCompatImageView ivRightArrowShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowShare == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivShareAndEarn;
      AppCompatImageView ivShareAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAndEarn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterRewardsSection;
      ConstraintLayout porterRewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (porterRewardsSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.referSection;
      ConstraintLayout referSection = ViewBindings.findChildViewById(rootView, id);
      if (referSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rewardCoinsLyt;
      ConstraintLayout rewardCoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareSection;
      ConstraintLayout shareSection = ViewBindings.findChildViewById(rootView, id);
      if (shareSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBenefits;
      PorterSemiBoldTextView benefitsText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvInvite;
      PorterSemiBoldTextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPorterRewards;
      PorterSemiBoldTextView porterRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (porterRewardsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvReferAndEarn;
      PorterSemiBoldTextView referAndEarnText = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvRewardCoins;
      PorterBoldTextView rewardCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvShareAndEarn;
      PorterSemiBoldTextView shareAndEarnText = ViewBindings.findChildViewById(rootView, id);
      if (shareAndEarnText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException here rather than with the missing-view
      // message.
      return new InviteSectionBinding((ConstraintLayout) rootView, inviteLayout,
          rightArrowReferIcon, porterRewardsSection, referSection, shareSection, benefitsText,
          inviteText, porterRewardsText, referAndEarnText, rewardCoinsText, shareAndEarnText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable; Android's Resources throws NotFoundException instead if it does not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, matching the null
    // lookup result that triggered it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
