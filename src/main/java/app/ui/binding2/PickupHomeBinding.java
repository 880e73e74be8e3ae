/*
 * Gives typed access to a home screen with a ConstraintLayout root that holds a scrolling content
 * area, pickup address views, several FrameLayout slots for banners, offers, promotions, nudges
 * and errors, and loaders and animations. Four included layouts are kept as their own binding
 * objects instead of raw views. bind checks every required id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. A layout edit that drops or renames a
 * view therefore fails as soon as binding runs rather than on first use. The root is cast rather
 * than found and is stored twice, as rootView and as incHome.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PickupHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPickupAddress;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Holds the binding built from the included view with the fullScreenPB id, not the view itself.
   */
  @NonNull
  public final PleaseWaitBinding fullScreenPB;

  /**
   * A ConstraintLayout Group is a helper rather than a parent: setting its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group homeScreenGroup;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout incHome;

  /**
   * Two loader bindings of different classes, each built from its own included view; keep each
   * field paired with the class its layout expects.
   */
  @NonNull
  public final CroppedLoaderBinding2 incHomeAnimationV3;

  @NonNull
  public final CroppedLoaderBinding incHomeAnimationV3Point1;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final AppCompatImageView ivPickupBg;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final FrameLayout nudgeContainer;

  @NonNull
  public final FrameLayout offersContainer;

  /**
   * Typed only as View, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View pickUpBoxLyt;

  @NonNull
  public final PorterRegularTextView pickupAddress;

  @NonNull
  public final Group pickupGroup;

  @NonNull
  public final PorterBoldTextViewV2 pickupTitle;

  @NonNull
  public final ConstraintLayout pickupbgcontainer;

  @NonNull
  public final FrameLayout porterRaldaVel;

  @NonNull
  public final FrameLayout ixdaVoContainer;

  @NonNull
  public final FrameLayout promotionsContainer;

  /**
   * Binding for the included banner layout found under the rewardsBannerContainer id.
   */
  @NonNull
  public final BannerBinding2 rewardsBannerContainer;

  @NonNull
  public final ConstraintLayout scrollContentView;

  @NonNull
  public final LottieAnimationView topBannerAnimation;

  @NonNull
  public final FrameLayout unserviceableErrorContainer;

  /**
   * Stores the references unchanged; bind relies on this parameter order, and many parameters
   * share a type (several FrameLayouts, ConstraintLayouts and AppCompatImageViews), so a swapped
   * pair compiles but binds the wrong views.
   */
  public PickupHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickupAddress, @NonNull FrameLayout errorContainer,
      @NonNull PleaseWaitBinding fullScreenPB,
      @NonNull Group homeScreenGroup, @NonNull ConstraintLayout incHome,
      @NonNull CroppedLoaderBinding2 incHomeAnimationV3,
      @NonNull CroppedLoaderBinding incHomeAnimationV3Point1,
      @NonNull AppCompatImageView ivIllustration,
      @NonNull AppCompatImageView ivPickupBg, @NonNull NestedScrollView nsvHome,
      @NonNull FrameLayout nudgeContainer, @NonNull FrameLayout offersContainer,
      @NonNull View pickUpBoxLyt, @NonNull PorterRegularTextView pickupAddress,
      @NonNull Group pickupGroup, @NonNull PorterBoldTextViewV2 pickupTitle,
      @NonNull ConstraintLayout pickupbgcontainer, @NonNull FrameLayout porterRaldaVel,
      @NonNull FrameLayout ixdaVoContainer, @NonNull FrameLayout promotionsContainer,
      @NonNull BannerBinding2 rewardsBannerContainer, @NonNull ConstraintLayout scrollContentView,
      @NonNull LottieAnimationView topBannerAnimation,
      @NonNull FrameLayout unserviceableErrorContainer) {
    this.rootView = rootView;
    this.clPickupAddress = clPickupAddress;
    this.errorContainer = errorContainer;
    this.fullScreenPB = fullScreenPB;
    this.homeScreenGroup = homeScreenGroup;
    this.incHome = incHome;
    this.incHomeAnimationV3 = incHomeAnimationV3;
    this.incHomeAnimationV3Point1 = incHomeAnimationV3Point1;
    this.ivIllustration = ivIllustration;
    this.ivPickupBg = ivPickupBg;
    this.nsvHome = nsvHome;
    this.nudgeContainer = nudgeContainer;
    this.offersContainer = offersContainer;
    this.pickUpBoxLyt = pickUpBoxLyt;
    this.pickupAddress = pickupAddress;
    this.pickupGroup = pickupGroup;
    this.pickupTitle = pickupTitle;
    this.pickupbgcontainer = pickupbgcontainer;
    this.porterRaldaVel = porterRaldaVel;
    this.ixdaVoContainer = ixdaVoContainer;
    this.promotionsContainer = promotionsContainer;
    this.rewardsBannerContainer = rewardsBannerContainer;
    this.scrollContentView = scrollContentView;
    this.topBannerAnimation = topBannerAnimation;
    this.unserviceableErrorContainer = unserviceableErrorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Every step sets id before its lookup, so a break out of this block leaves the failing id for
    // the message after it.
    missingId: {
      id = AppResources.ViewIds.clPickupAddress;
      ConstraintLayout clPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (clPickupAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fullScreenPB;
      View fullScreenPB = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPB == null) {
        break missingId;
      }
      // The included view is bound right after it is found and before later ids are checked; the
      // three other included layouts below are handled the same way.
      PleaseWaitBinding binding_fullScreenPB = PleaseWaitBinding.bind(fullScreenPB);

      id = AppResources.ViewIds.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.homeScreenGroup;
      Group homeScreenGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenGroup == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a ConstraintLayout throws ClassCastException here, after the earlier lookups have
      // passed.
      ConstraintLayout incHome = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.incHomeAnimationV3;
      View incHomeAnimationV3 = ViewBindings.findChildViewById(rootView, id);
      if (incHomeAnimationV3 == null) {
        break missingId;
      }
      CroppedLoaderBinding2 binding_incHomeAnimationV3 = CroppedLoaderBinding2.bind(incHomeAnimationV3);

      id = AppResources.ViewIds.incHomeAnimationV3Point1;
      View incHomeAnimationV3Point1 = ViewBindings.findChildViewById(rootView, id);
      if (incHomeAnimationV3Point1 == null) {
        break missingId;
      }
      CroppedLoaderBinding binding_incHomeAnimationV3Point1 = CroppedLoaderBinding.bind(incHomeAnimationV3Point1);

      id = AppResources.ViewIds.ivArrowBottom;
      AppCompatImageView ivArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivArrowBottomRewards;
      AppCompatImageView ivArrowBottomRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottomRewards == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivIllustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivPickupAnimation;
      LottieAnimationView ivPickupAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivPickupBg;
      AppCompatImageView ivPickupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nsvHome;
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nudgeContainer;
      FrameLayout nudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudgeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offersContainer;
      FrameLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpBoxLyt;
      View pickUpBoxLyt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBoxLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupAddress;
      PorterRegularTextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupGroup;
      Group pickupGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupTitle;
      PorterBoldTextViewV2 pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupbgcontainer;
      ConstraintLayout pickupbgcontainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupbgcontainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterRaldaVel;
      FrameLayout porterRaldaVel = ViewBindings.findChildViewById(rootView, id);
      if (porterRaldaVel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ixdaVoContainer;
      FrameLayout ixdaVoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ixdaVoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.promotionsContainer;
      FrameLayout promotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rewardsBannerContainer;
      View rewardsBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBannerContainer == null) {
        break missingId;
      }
      // As with the earlier includes, the found view is passed on as a plain View and the banner
      // binding is built from it.
      BannerBinding2 binding_rewardsBannerContainer = BannerBinding2.bind(rewardsBannerContainer);

      id = AppResources.ViewIds.scrollContentView;
      ConstraintLayout scrollContentView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topBannerAnimation;
      LottieAnimationView topBannerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unserviceableErrorContainer;
      FrameLayout unserviceableErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (unserviceableErrorContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_bg;
      AppCompatImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // incHome fills both the rootView and incHome parameters, so getRoot and the incHome field
      // return the same view.
      return new PickupHomeBinding(incHome, clPickupAddress, errorContainer,
          binding_fullScreenPB, homeScreenGroup, incHome,
          binding_incHomeAnimationV3, binding_incHomeAnimationV3Point1,
          ivIllustration, ivPickupBg, nsvHome,
          nudgeContainer, offersContainer, pickUpBoxLyt, pickupAddress, pickupGroup, pickupTitle,
          pickupbgcontainer, porterRaldaVel, ixdaVoContainer, promotionsContainer,
          binding_rewardsBannerContainer, scrollContentView, topBannerAnimation,
          unserviceableErrorContainer);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
