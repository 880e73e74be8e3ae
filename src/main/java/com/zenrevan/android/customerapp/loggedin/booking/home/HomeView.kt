/*
 * Renders the home screen's view model onto one of two bound layouts, V2 or V3, and exposes the
 * screen's taps, scrolls and carousel visibility as flows. render picks the layout from showHomeV3
 * and the animation include from version, then sets visibility, text and images for the loaders,
 * pickup card, illustration, banners and carousels. When the promotions banner changes, it loads a
 * Lottie composition from a file and slides the banner and the V3 scroll content into place;
 * otherwise the V3 content is put back at a fixed offset. Carousel visibility goes out through
 * replay shared flows. A single scroll listener is kept in a field until removeOnScrollListener
 * detaches it.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home

import android.animation.AnimatorSet
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import homedata.ContentDescriptions
import app.booking.options.IllustrationType
import errors.ErrorReporter.onError
import app.home.HomeEvents
import app.home.HomeVM
import app.insets.clicks
import app.logger2.logger
import app.recycler.BaseFrameLayout
import app.resources.AppResources.DrawableIds
import app.ui.res.newMutableReplaySharedFlow
import spans.setBoldSpan
import app.ui.text.getVerticalTranslationAnimator
import app.ui.text.scrollStream
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import app.ui.binding2.HomeBinding
import home.HomeScrollListener
import java.io.FileInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import visibility.ViewVisibilityChecker

/**
 * Both the V2 and V3 includes are reached through the same binding and render only toggles their
 * visibility, so the tap flows below can merge clicks from both layouts without checking which one
 * is showing.
 */
class HomeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<HomeBinding>(context, attrs, defStyle, HomeBinding::bind),
  HomeEvents {

  companion object {
    /**
     * Cubic Bézier easing from (0,0) to (1,1) with control points (0.2, 0.98) and (0.58, 1), so
     * motion is fast at the start and settles slowly; it is shared by both translation animators.
     */
    val easeInterpolator = PathInterpolator(0.2f, 0.98f, 0.58f, 1f)
  }

  var scrollListener: HomeScrollListener? = null
  /**
   * Holds the banner from the last render; render compares it with the new one to decide whether
   * to reload the Lottie file.
   */
  var promotionsBanner: HomeVM.PromotionsBannerVM? = null
  /**
   * Filled by attachCarouselScrollTracker with (visible, carousel type) pairs and exposed
   * read-only through isViewVisibleInitially.
   */
  val initialVisibilityEvents: MutableSharedFlow<Pair<Boolean, String>> = newMutableReplaySharedFlow()
  /**
   * HomeView itself never emits here; it only exposes this flow through isViewVisibleOnScroll.
   */
  val scrollVisibilityEvents: MutableSharedFlow<Pair<Boolean, String>> = newMutableReplaySharedFlow()

  /**
   * Runs on every new view model, so each call re-emits initial carousel visibility and may scroll
   * or translate the V3 content again.
   */
  override fun render(vm: HomeVM) {
    val showV3 = vm.showHomeV3

    binding.incHomeV2.root.setVisibility(!showV3)
    binding.incHomeV3.root.setVisibility(showV3)

    binding.incHomeV2.porterRaldaVel.setVisibility(vm.rewardsBannerVM == null)
    val loaderToShow = if (showV3) binding.incHomeV3.fullScreenPB else binding.incHomeV2.fullScreenPb
    loaderToShow.root.setVisibility(vm.shouldShowLoader)
    // update the please wait tv message
    val pleaseWaitTvToShow = if (showV3) binding.incHomeV3.fullScreenPB else binding.incHomeV2.fullScreenPb
    pleaseWaitTvToShow.pleaseWaitTv.text = vm.loaderMessage

    val versionLabel = vm.version
    // For V2 both V3 animation includes are hidden; for V3 or V3_1 exactly one is shown.
    binding.incHomeV3.incHomeAnimationV3.root.setVisibility(versionLabel == HomeVM.HomeVersion.V3)
    binding.incHomeV3.incHomeAnimationV3Point1.root.setVisibility(versionLabel == HomeVM.HomeVersion.V3_1)

    // The when has one branch per HomeVersion, so a new version needs a branch here and in the
    // cropped loader below.
    val fullLoaderAnim = when (vm.version) {
      HomeVM.HomeVersion.V2 -> binding.incHomeV2.fullLoaderAnimationView
      HomeVM.HomeVersion.V3 -> binding.incHomeV3.incHomeAnimationV3.fullLoader
      HomeVM.HomeVersion.V3_1 -> binding.incHomeV3.incHomeAnimationV3Point1.fullLoaderAnimationView
    }
    fullLoaderAnim.setVisibility(vm.showFullLoader)
    // The full loader and the scroll view are mutually exclusive: the content is hidden while the
    // full loader runs.
    getScrollView(showV3).setVisibility(!vm.showFullLoader)

    val croppedLoaderAnim = when (vm.version) {
      HomeVM.HomeVersion.V2 -> binding.incHomeV2.croppedLoaderAnimationView
      HomeVM.HomeVersion.V3 -> binding.incHomeV3.incHomeAnimationV3.croppedLoader
      HomeVM.HomeVersion.V3_1 -> binding.incHomeV3.incHomeAnimationV3Point1.croppedLoaderAnimationView
    }
    croppedLoaderAnim.setVisibility(vm.showCroppedLoader)

    // update the Pickup section details
    val pickUpVM = vm.pickUpAddressVM
    val pickupGroup = if (showV3) binding.incHomeV3.pickupGroup else binding.incHomeV2.pickupGroup
    pickupGroup.setVisibility(pickUpVM.pickupAddress != null)
    if (showV3) binding.incHomeV3.pickupbgcontainer.setVisibility(pickUpVM.pickupAddress != null)
    val pickupTitle = if (showV3) binding.incHomeV3.pickupTitle else binding.incHomeV2.pickupTitle
    pickupTitle.text = pickUpVM.title
    val pickupAddressView = if (showV3) binding.incHomeV3.pickupAddress else binding.incHomeV2.pickupAddress
    // A null address leaves the text null; otherwise the bold span is applied only when a bold
    // fragment is given.
    pickupAddressView.text = pickUpVM.pickupAddress?.let { address ->
      SpannableStringBuilder(address).apply {
        pickUpVM.pickupAddressBoldSpanTxt?.let { boldText -> setBoldSpan(boldText) }
      }
    }

    // Toggle Pickup BG
    val shouldShowPickupBg = !(promotionsBanner?.canShowPromotionsBanner ?: false) && pickUpVM.pickupAddress != null
    binding.incHomeV3.ivPickupBg.setVisibility(shouldShowPickupBg)

    // update the trip illustration
    val illustrationView = if (showV3) binding.incHomeV3.ivIllustration else binding.incHomeV2.ivIllustration
    illustrationView.setVisibility(vm.illustration != null)
    vm.illustration?.let { illustrationType ->
      val illustrationIdInt = when (illustrationType) {
        IllustrationType.ILLUSTRATION_INDIA -> {
          if (showV3) DrawableIds.illustration_home_india else DrawableIds.ic_illustration_india
        }
        IllustrationType.ILLUSTRATION_INTERNATIONAL -> {
          if (showV3) DrawableIds.illustration_home_international else DrawableIds.ic_illustration_international
        }
      }
      illustrationView.setImageResource(illustrationIdInt)
    }

    // update offers carousel
    val offersView = if (showV3) binding.incHomeV3.offersContainer else binding.incHomeV2.offersContainer
    // The content description doubles as the carousel type string read in
    // attachCarouselScrollTracker, so it must be set before the trackers below are attached.
    offersView.contentDescription = ContentDescriptions.OFFERS.toString()

    // update promotions carousel
    val promotionsView = if (showV3) binding.incHomeV3.promotionsContainer else binding.incHomeV2.promotionsContainer
    promotionsView.contentDescription = ContentDescriptions.PROMOTIONS.toString()

    // update game card banner
    vm.gameCardBanner
    val gameCardRoot = binding.incHomeV2.gameCardBannerContainer.root
    gameCardRoot.setVisibility(false)

    // update rewards banner
    val rewardsBanner = vm.rewardsBannerVM
    val rewardsBannerRoot = if (showV3) binding.incHomeV3.rewardsBannerContainer else binding.incHomeV2.rewardsBannerContainer
    // The banner root is hidden when the view model has no rewards banner; when present, the
    // image, texts and coin animation are set every render.
    rewardsBannerRoot.root.setVisibility(rewardsBanner != null)
    rewardsBanner?.let { rewardsVM ->
      rewardsBannerRoot.ivBanner.setImageResource(
        if (showV3) DrawableIds.bg_rewards_banner_new_home else DrawableIds.bg_rewards_banner
      )
      rewardsBannerRoot.bannerTitle.text = rewardsVM.title
      rewardsBannerRoot.bannerSubtitle.text = rewardsVM.subtitle
      rewardsBannerRoot.goldCoin.playAnimation()
    }

    if (!showV3) {
      val shouldShowPorterRewards = vm.shouldShowPorterRewards
      val porterRewardCoins = vm.porterRewardCoins
      binding.incHomeV2.porterRewards.setVisibility(shouldShowPorterRewards)
      // Inside this branch the flag is true, so the plain arrow is always hidden and the rewards
      // arrow shown; the coin count is written as plain text.
      if (shouldShowPorterRewards) {
        binding.incHomeV2.ivArrowBottom.setVisibility(!shouldShowPorterRewards)
        binding.incHomeV2.ivArrowBottomRewards.setVisibility(true)
        binding.incHomeV2.tvCoins.text = porterRewardCoins.toString()
      }
    }

    // Only the offers carousel is conditional; the promotions carousel is tracked on every render.
    if (vm.isOffersCarouselVisible) attachCarouselScrollTracker(if (showV3) binding.incHomeV3.offersContainer else binding.incHomeV2.offersContainer, showV3)
    attachCarouselScrollTracker(if (showV3) binding.incHomeV3.promotionsContainer else binding.incHomeV2.promotionsContainer, showV3)

    val showBlueBg = vm.canShowHomeScreenContainer
    // The background drawable is set only for V3.
    if (showV3) setBackgroundDrawable(showBlueBg)
    val rootView = if (showV3) binding.incHomeV3.homeScreenGroup else binding.incHomeV2.homeScreenGroup
    rootView.setVisibility(showBlueBg)

    // Uses the banner model's equality, so an equal banner on a later render skips the file read
    // and the entry animation.
    if (promotionsBanner != vm.promotionsBanner) {
      promotionsBanner = vm.promotionsBanner
      val filePath = promotionsBanner?.filePath

      if (promotionsBanner?.canShowPromotionsBanner == true && filePath != null) {
        val imageKey = promotionsBanner?.fileName
        val lottieCompositionValue =
          FileInputStream(filePath).buffered(1024).use { LottieCompositionFactory.fromJsonInputStreamSync(it, imageKey).value }
        // A failed parse yields a null composition, which falls back to the static background;
        // this is render's last step, so the return skips nothing else.
        if (lottieCompositionValue == null) {
          showStaticPickupBanner()
          return
        }
        binding.incHomeV3.ivPickupBg.setVisibility(false)
        setLottieCompositionToAnimationView(lottieCompositionValue)
      } else {
        showStaticPickupBanner()
      }
    } else {
      // With no showable banner, the V3 scroll view goes back to the top and the pickup card
      // returns to its resting offset.
      if (promotionsBanner == null || promotionsBanner?.canShowPromotionsBanner != true) {
        binding.incHomeV3.nsvHome.scrollTo(0, 0)
        resetPickupOffset()
      }
    }
  }

  /**
   * Blue when the home container can be shown, otherwise the unserviceability background.
   */
  private fun setBackgroundDrawable(canShowHomeScreenContainer: Boolean) {
    val drawableId = if (canShowHomeScreenContainer) DrawableIds.bg_blue else DrawableIds.bg_unserviceability_error
    val backgroundDrawable = ContextCompat.getDrawable(context, drawableId)
    binding.incHomeV3.root.background = backgroundDrawable
  }

  private fun setLottieCompositionToAnimationView(lottieCompositionValue: LottieComposition) {
    binding.incHomeV3.topBannerAnimation.apply {
      setComposition(lottieCompositionValue)
    }
    // Measure the banner to get its height before animating it in
    val lottieHeight = binding.incHomeV3.topBannerAnimation.run {
      // Measuring with UNSPECIFIED specs gives the banner's natural height from its composition,
      // even before it is laid out or while it is hidden.
      measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
      measuredHeight.toFloat()
    }
    setupAndPlayAnimation(lottieHeight)
    binding.incHomeV3.topBannerAnimation.playAnimation()
  }

  private fun setupAndPlayAnimation(topBannerAnimationHeight: Float) {
    val scrollViewContent = binding.incHomeV3.scrollContentView
    val topBannerAnimation = binding.incHomeV3.topBannerAnimation
    // Extra offset added to the initial translation of the scroll content
    val topAnimationMargin = 32f
    // Measure the height of pick up card
    val pickupHeight = binding.incHomeV3.clPickupAddress.run {
      // Same unconstrained measure, so the pickup height is known before layout.
      measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
      measuredHeight.toFloat()
    }
    // Set top translation initially same as the measured height of the banner animation itself, this will help to collapse the banner's height
    topBannerAnimation.translationY = -topBannerAnimationHeight
    // same as above, we set the Y (vertical) translation, same as the height of the pick up section, this will help in to collapse the pickup section
    scrollViewContent.translationY = -topBannerAnimationHeight + (pickupHeight / 2) + topAnimationMargin
    val duration = 400L
    val startDelay = 600L
    // The second argument, -60 for a pickup card of 120, matches the resting offset that
    // resetPickupOffset sets.
    val translateScrollViewContent = scrollViewContent.getVerticalTranslationAnimator(
      -topBannerAnimationHeight, (pickupHeight / 2) * -1,
      easeInterpolator, duration, startDelay
    )
    val translateAnimationView = topBannerAnimation.getVerticalTranslationAnimator(
      -topBannerAnimationHeight, 0f, easeInterpolator, duration, startDelay
    )
    topBannerAnimation.setVisibility(true)
    AnimatorSet().apply {
      // Both translations share duration, delay and easing, so the banner and the content move in
      // step.
      playTogether(translateScrollViewContent, translateAnimationView)
      start()
    }
  }

  /**
   * Called on each render; the visibility check runs every time, while the listener is registered
   * only once.
   */
  fun attachCarouselScrollTracker(carouselLayout: FrameLayout, isV3HomeEnabled: Boolean) {
    val topBannerId = getScrollView(isV3HomeEnabled)
    val type = carouselLayout.contentDescription.toString()

    // Check and emit initial visibility
    val isVisible = ViewVisibilityChecker(carouselLayout, topBannerId)(10)
    // tryEmit does not suspend, so render can call this from a non-suspending context.
    initialVisibilityEvents.tryEmit(isVisible to type)

    // Register scroll listener only when it's the first time
    try {
      // Only one listener is kept: it is built for whichever carousel reaches this first, and
      // later calls, including for the other carousel, reuse it.
      if (scrollListener == null) {
        scrollListener = HomeScrollListener(carouselLayout, topBannerId, this, type)
        topBannerId.viewTreeObserver.addOnScrollChangedListener(scrollListener)
      }
    } catch (e: Exception) {
      logger().error(message = { "Failed to attach scroll listener" }, tag = "HomeView")
      onError(e)
      // Clearing the field lets a later call try to register again.
      scrollListener = null
    }
  }

  fun getScrollView(isHomeV3: Boolean): NestedScrollView {
    return if (isHomeV3) binding.incHomeV3.nsvHome else binding.incHomeV2.nsvHome
  }

  fun showStaticPickupBanner() {
    binding.incHomeV3.topBannerAnimation.setVisibility(false)
    binding.incHomeV3.ivPickupBg.setVisibility(true)
    resetPickupOffset()
  }

  fun resetPickupOffset() {
    // Uses the laid-out height, so before layout the height is zero and the offset is zero; a card
    // of 120 gives -60.
    binding.incHomeV3.scrollContentView.translationY = binding.incHomeV3.clPickupAddress.height.toFloat() * -1 / 2
  }

  override suspend fun didTapPickupLocation(): Flow<Unit> {
    // NOTE: It's okay to use them side-by-side, no need to fire based on flag
    return merge(binding.incHomeV3.pickUpBoxLyt.clicks().viewClicksThrottle(), binding.incHomeV2.pickUpBoxLyt.clicks().viewClicksThrottle())
  }

  override suspend fun didTapPorterRewardCoins(): Flow<Unit> {
    // Only the V2 layout has this row, so this flow has just one source.
    return binding.incHomeV2.porterRewards.clicks().viewClicksThrottle()
  }

  override fun didTapPromotionsBanner(): Flow<Unit> {
    return binding.incHomeV3.topBannerAnimation.clicks()
  }

  override fun didTapRewardsBanner(): Flow<Unit> {
    // Both rewards banner roots are merged, each throttled separately.
    return merge(binding.incHomeV2.rewardsBannerContainer.root.clicks().viewClicksThrottle(), binding.incHomeV3.rewardsBannerContainer.root.clicks().viewClicksThrottle())
  }

  override suspend fun isViewVisibleInitially(): Flow<Pair<Boolean, String>> {
    return initialVisibilityEvents.asSharedFlow()
  }

  override suspend fun isViewVisibleOnScroll(): Flow<Pair<Boolean, String>> {
    return scrollVisibilityEvents.asSharedFlow()
  }

  override fun onScreenScrolled(): Flow<Unit> {
    // Scroll events from both scroll views pass through the same throttle as clicks before
    // reaching the caller.
    return merge(binding.incHomeV3.nsvHome.scrollStream().viewClicksThrottle(), binding.incHomeV2.nsvHome.scrollStream().viewClicksThrottle())
  }

  /**
   * The field is left set, so later attachCarouselScrollTracker calls do not register a new
   * listener.
   */
  override fun removeOnScrollListener(showHomeV3: Boolean) {
    scrollListener?.let {
      getScrollView(showHomeV3).viewTreeObserver.removeOnScrollChangedListener(it)
    }
  }
}
