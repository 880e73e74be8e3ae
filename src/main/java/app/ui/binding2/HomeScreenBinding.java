/*
 * Binds the home screen layout, whose root is a ConstraintLayout, into one object of typed view
 * references. bind walks the required IDs in a fixed order with ViewBindings.findChildViewById,
 * breaks out of a labeled block at the first absent one and throws a NullPointerException with
 * that ID's resource name. Three of the found views are included sub-layouts, and each is wrapped
 * at once by its own binding's bind (PleaseWaitBinding, BannerBinding, BannerBinding2), so those
 * nested lookups run in the middle of this sequence. Some IDs are checked only for presence and
 * are kept in no field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class HomeScreenBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; bind also passes this same object as
   * constraintRoot, so when built by bind the two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView croppedLoaderAnimationView;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final LottieAnimationView fullLoaderAnimationView;

  /**
   * Nested binding built from the view with ID fullScreenPB, rather than that view itself; note
   * that the ID ends in upper-case PB while the field does not.
   */
  @NonNull
  public final PleaseWaitBinding fullScreenPb;

  /**
   * Nested binding built from the gameCardBannerContainer view; rewardsBannerContainer below has a
   * different binding type, BannerBinding2, but is built the same way.
   */
  @NonNull
  public final BannerBinding gameCardBannerContainer;

  @NonNull
  public final Group homeScreenGroup;

  /**
   * Same object as rootView when created by bind.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivArrowBottom;

  @NonNull
  public final AppCompatImageView ivArrowBottomRewards;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final FrameLayout nudgeContainer;

  @NonNull
  public final FrameLayout offersContainer;

  @NonNull
  public final View pickUpBoxLyt;

  @NonNull
  public final PorterRegularTextView pickupAddress;

  @NonNull
  public final Group pickupGroup;

  @NonNull
  public final PorterSemiBoldTextView pickupTitle;

  @NonNull
  public final FrameLayout porterRaldaVel;

  @NonNull
  public final LinearLayout porterRewards;

  @NonNull
  public final FrameLayout ixdaVoContainer;

  @NonNull
  public final FrameLayout promotionsContainer;

  @NonNull
  public final BannerBinding2 rewardsBannerContainer;

  @NonNull
  public final PorterRegularTextView tvCoins;

  @NonNull
  public final FrameLayout unserviceableErrorContainer;

  /**
   * Found under the ID view_bg; the field name differs from the ID.
   */
  @NonNull
  public final View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Assigns every argument directly, without checks; bind is the caller that ensures each view was
   * found and each nested binding was built.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView croppedLoaderAnimationView, @NonNull FrameLayout errorContainer,
      @NonNull LottieAnimationView fullLoaderAnimationView, @NonNull PleaseWaitBinding fullScreenPb,
      @NonNull BannerBinding gameCardBannerContainer, @NonNull Group homeScreenGroup,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivArrowBottom,
      @NonNull AppCompatImageView ivArrowBottomRewards, @NonNull AppCompatImageView ivIllustration,
      @NonNull NestedScrollView nsvHome, @NonNull FrameLayout nudgeContainer,
      @NonNull FrameLayout offersContainer, @NonNull View pickUpBoxLyt,
      @NonNull PorterRegularTextView pickupAddress, @NonNull Group pickupGroup,
      @NonNull PorterSemiBoldTextView pickupTitle, @NonNull FrameLayout porterRaldaVel,
      @NonNull LinearLayout porterRewards, @NonNull FrameLayout ixdaVoContainer,
      @NonNull FrameLayout promotionsContainer, @NonNull BannerBinding2 rewardsBannerContainer,
      @NonNull PorterRegularTextView tvCoins, @NonNull FrameLayout unserviceableErrorContainer,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.croppedLoaderAnimationView = croppedLoaderAnimationView;
    this.errorContainer = errorContainer;
    this.fullLoaderAnimationView = fullLoaderAnimationView;
    this.fullScreenPb = fullScreenPb;
    this.gameCardBannerContainer = gameCardBannerContainer;
    this.homeScreenGroup = homeScreenGroup;
    this.constraintRoot = constraintRoot;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowBottomRewards = ivArrowBottomRewards;
    this.ivIllustration = ivIllustration;
    this.nsvHome = nsvHome;
    this.nudgeContainer = nudgeContainer;
    this.offersContainer = offersContainer;
    this.pickUpBoxLyt = pickUpBoxLyt;
    this.pickupAddress = pickupAddress;
    this.pickupGroup = pickupGroup;
    this.pickupTitle = pickupTitle;
    this.porterRaldaVel = porterRaldaVel;
    this.porterRewards = porterRewards;
    this.ixdaVoContainer = ixdaVoContainer;
    this.promotionsContainer = promotionsContainer;
    this.rewardsBannerContainer = rewardsBannerContainer;
    this.tvCoins = tvCoins;
    this.unserviceableErrorContainer = unserviceableErrorContainer;
    this.viewBg = viewBg;
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Assigned only on the break paths out of missingId; since the block's only normal exit is the
    // return, the read after it sees a definite value.
    int id;
    missingId: {
      // Locals declared ahead of the lookups; goldCoin, headerContainer and ivPickupAnimation
      // among them are checked for presence but never reach the constructor.
      @NonNull LottieAnimationView croppedLoaderAnimationView;
      @NonNull FrameLayout errorContainer;
      @NonNull LottieAnimationView fullLoaderAnimationView;
      @NonNull View fullScreenPb;
      @NonNull View gameCardBannerContainer;
      @NonNull LottieAnimationView goldCoin;
      @NonNull FrameLayout headerContainer;
      @NonNull Group homeScreenGroup;
      @NonNull ConstraintLayout constraintRoot;
      @NonNull AppCompatImageView ivArrowBottom;
      @NonNull AppCompatImageView ivArrowBottomRewards;
      @NonNull LottieAnimationView ivPickupAnimation;
      @NonNull NestedScrollView nsvHome;
      @NonNull FrameLayout nudgeContainer;
      @NonNull FrameLayout offersContainer;
      @NonNull Group pickupGroup;
      @NonNull PorterSemiBoldTextView pickupTitle;
      @NonNull FrameLayout porterRaldaVel;
      @NonNull LinearLayout porterRewards;
      @NonNull FrameLayout ixdaVoContainer;
      @NonNull FrameLayout promotionsContainer;
      @NonNull FrameLayout unserviceableErrorContainer;
      croppedLoaderAnimationView = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.croppedLoaderAnimationView);
      if (croppedLoaderAnimationView == null) {
        id = AppResources.ViewIds.croppedLoaderAnimationView;
        break missingId;
      }

      errorContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.errorContainer);
      if (errorContainer == null) {
        id = AppResources.ViewIds.errorContainer;
        break missingId;
      }

      fullLoaderAnimationView = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.fullLoaderAnimationView);
      if (fullLoaderAnimationView == null) {
        id = AppResources.ViewIds.fullLoaderAnimationView;
        break missingId;
      }

      // Looks up the included layout by ID fullScreenPB; only after this non-null check is it
      // handed to PleaseWaitBinding.bind, so an absent include is reported here with its own ID.
      fullScreenPb = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.fullScreenPB);
      if (fullScreenPb == null) {
        id = AppResources.ViewIds.fullScreenPB;
        break missingId;
      }
      // Runs the nested binding's own lookups now, before gameCardBannerContainer is searched, so
      // whatever that bind does on a missing inner view happens at this point in the order.
      PleaseWaitBinding binding_fullScreenPb = PleaseWaitBinding.bind(fullScreenPb);

      gameCardBannerContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.gameCardBannerContainer);
      if (gameCardBannerContainer == null) {
        id = AppResources.ViewIds.gameCardBannerContainer;
        break missingId;
      }
      BannerBinding binding_gameCardBannerContainer = BannerBinding.bind(gameCardBannerContainer);

      // Required for bind to succeed, but not stored, since the binding has no goldCoin field;
      // headerContainer and ivPickupAnimation below are handled the same way.
      goldCoin = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.goldCoin);
      if (goldCoin == null) {
        id = AppResources.ViewIds.goldCoin;
        break missingId;
      }

      headerContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.headerContainer);
      if (headerContainer == null) {
        id = AppResources.ViewIds.headerContainer;
        break missingId;
      }

      homeScreenGroup = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.homeScreenGroup);
      if (homeScreenGroup == null) {
        id = AppResources.ViewIds.homeScreenGroup;
        break missingId;
      }

      // The root itself fills constraintRoot, with a cast instead of a lookup. It comes after
      // eight successful lookups, so with a root that is not a ConstraintLayout, a missing earlier
      // ID is still reported first; otherwise the cast throws ClassCastException here, before any
      // later lookup.
      constraintRoot = (ConstraintLayout) rootView;

      ivArrowBottom = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.ivArrowBottom);
      if (ivArrowBottom == null) {
        id = AppResources.ViewIds.ivArrowBottom;
        break missingId;
      }

      ivArrowBottomRewards = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.ivArrowBottomRewards);
      if (ivArrowBottomRewards == null) {
        id = AppResources.ViewIds.ivArrowBottomRewards;
        break missingId;
      }

      @NonNull AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.ivIllustration);
      if (ivIllustration == null) {
        id = AppResources.ViewIds.ivIllustration;
        break missingId;
      }

      ivPickupAnimation = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.ivPickupAnimation);
      if (ivPickupAnimation == null) {
        id = AppResources.ViewIds.ivPickupAnimation;
        break missingId;
      }

      nsvHome = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.nsvHome);
      if (nsvHome == null) {
        id = AppResources.ViewIds.nsvHome;
        break missingId;
      }

      nudgeContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.nudgeContainer);
      if (nudgeContainer == null) {
        id = AppResources.ViewIds.nudgeContainer;
        break missingId;
      }

      offersContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.offersContainer);
      if (offersContainer == null) {
        id = AppResources.ViewIds.offersContainer;
        break missingId;
      }

      @NonNull View pickUpBoxLyt = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.pickUpBoxLyt);
      if (pickUpBoxLyt == null) {
        id = AppResources.ViewIds.pickUpBoxLyt;
        break missingId;
      }

      @NonNull PorterRegularTextView pickupAddress = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.pickupAddress);
      if (pickupAddress == null) {
        id = AppResources.ViewIds.pickupAddress;
        break missingId;
      }

      pickupGroup = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.pickupGroup);
      if (pickupGroup == null) {
        id = AppResources.ViewIds.pickupGroup;
        break missingId;
      }

      pickupTitle = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.pickupTitle);
      if (pickupTitle == null) {
        id = AppResources.ViewIds.pickupTitle;
        break missingId;
      }

      porterRaldaVel = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.porterRaldaVel);
      if (porterRaldaVel == null) {
        id = AppResources.ViewIds.porterRaldaVel;
        break missingId;
      }

      porterRewards = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.porterRewards);
      if (porterRewards == null) {
        id = AppResources.ViewIds.porterRewards;
        break missingId;
      }

      ixdaVoContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.ixdaVoContainer);
      if (ixdaVoContainer == null) {
        id = AppResources.ViewIds.ixdaVoContainer;
        break missingId;
      }

      promotionsContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.promotionsContainer);
      if (promotionsContainer == null) {
        id = AppResources.ViewIds.promotionsContainer;
        break missingId;
      }

      // Found as a plain View and then wrapped by BannerBinding2.bind, so the field holds that
      // binding rather than the view.
      View rewardsBannerContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.rewardsBannerContainer);
      if (rewardsBannerContainer == null) {
        id = AppResources.ViewIds.rewardsBannerContainer;
        break missingId;
      }
      BannerBinding2 binding_rewardsBannerContainer = BannerBinding2.bind(rewardsBannerContainer);

      @NonNull PorterRegularTextView tvCoins = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.tvCoins);
      if (tvCoins == null) {
        id = AppResources.ViewIds.tvCoins;
        break missingId;
      }

      unserviceableErrorContainer = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.unserviceableErrorContainer);
      if (unserviceableErrorContainer == null) {
        id = AppResources.ViewIds.unserviceableErrorContainer;
        break missingId;
      }

      // Uses ID view_bg; renaming the field does not change which ID is required.
      @NonNull View viewBg = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.view_bg);
      if (viewBg == null) {
        id = AppResources.ViewIds.view_bg;
        break missingId;
      }

      // constraintRoot appears twice, as rootView and as constraintRoot, so getRoot and the
      // constraintRoot field return the same view; the remaining arguments follow the
      // constructor's parameter order and must be kept in step with it when views are added or
      // removed.
      return new HomeScreenBinding(constraintRoot, croppedLoaderAnimationView, errorContainer,
          fullLoaderAnimationView, binding_fullScreenPb, binding_gameCardBannerContainer,
          homeScreenGroup, constraintRoot, ivArrowBottom,
          ivArrowBottomRewards, ivIllustration, nsvHome, nudgeContainer,
          offersContainer, pickUpBoxLyt, pickupAddress, pickupGroup, pickupTitle,
          porterRaldaVel, porterRewards, ixdaVoContainer, promotionsContainer,
          binding_rewardsBannerContainer, tvCoins, unserviceableErrorContainer, viewBg);
    }
    // Example of the order rule: if both errorContainer and tvCoins are missing, only
    // errorContainer is named, because its lookup runs first; getResourceName turns the int ID
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
