/*
 * Renders the booking home screen from a view model and exposes user taps and offers-carousel
 * visibility as flows for the contract's consumer. Render sets the loader, pickup address,
 * illustration and rewards views. When the offers carousel is visible, it also sends an initial
 * visibility pair and, the first time, hooks a listener on the nested scroll view that sends a
 * pair on every scroll change. Both visibility streams are conflated broadcast channels, so
 * subscribers see only the latest pair. RemoveOnScrollListener detaches that hook and does nothing
 * if none was attached.
 */
package com.zenrevan.android.customerapp.loggedin.booking.homev2

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.insets.clicks
import com.zenrevan.android.customerapp.R
import app.ui.binding2.HomeScreenBinding
import homev2contract.HomeV2Contract
import homev2contract.HomeV2ViewModel
import `in`.porter.customerapp.shared.entities.Illustration
import `in`.porter.customerapp.shared.loggedin.model.LoggedInOption
import app.recycler.BaseFrameLayout as BaseView
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import viewvisibility.VisibleAreaCalculator
import spans.setBoldSpan

internal class HomeV2View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<HomeScreenBinding>(context, attributeSet, defStyleAttr, HomeScreenBinding::bind), HomeV2Contract {
    /**
     * Conflated, so a late collector gets only the last pair sent; holds the result of the check
     * made on each render that shows the carousel.
     */
    private val initialVisibilityChannel = ConflatedBroadcastChannel<Pair<Boolean, String>>()
    /**
     * Fed by the scroll listener with a fresh check on every scroll change of the nested scroll
     * view.
     */
    private val scrollVisibilityChannel = ConflatedBroadcastChannel<Pair<Boolean, String>>()
    /**
     * Assigned by the first render that shows the carousel; its initialization state alone stops a
     * second listener from being attached.
     */
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    override suspend fun didTapPickupLocation(): Flow<Unit> =
        binding.pickUpBoxLyt.clicks().viewClicksThrottle()

    override suspend fun didTapPorterRewardCoins(): Flow<Unit> =
        binding.porterRewards.clicks().viewClicksThrottle()

    /**
     * Each call opens a new subscription to the channel, so every collector receives the latest
     * pair and all later ones.
     */
    override suspend fun isViewVisibleInitially(): Flow<Pair<Boolean, String>> = initialVisibilityChannel.asFlow()

    override suspend fun isViewVisibleOnScroll(): Flow<Pair<Boolean, String>> = scrollVisibilityChannel.asFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The description doubles as the label sent with each visibility pair, so it must be set
        // before render reports the carousel.
        binding.offersContainer.contentDescription = LoggedInOption.OFFERS.toString()
    }

    override fun render(vm: HomeV2ViewModel) {
        renderLoader(vm)
        binding.fullLoaderAnimationView.setVisibility(vm.showFullLoader)
        binding.croppedLoaderAnimationView.setVisibility(vm.showCroppedLoader)
        renderPickupAddress(vm.pickUpAddressVM)
        renderIllustration(vm.illustration)
        renderPorterRewards(vm.shouldShowPorterRewards, vm.porterRewardCoins)
        // Only true triggers a report; false does nothing, so a scroll listener that is already
        // attached keeps emitting.
        when (vm.isOffersCarouselVisible) {
            true -> reportOffersVisibility(binding.offersContainer)
        }
    }

    override fun removeOnScrollListener() {
        if (::scrollListener.isInitialized) {
            binding.nsvHome.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        }
    }

    /**
     * Runs on each render that shows the carousel, so the initial pair is re-sent every time while
     * the listener is attached only once.
     */
    private fun reportOffersVisibility(view: View) {
        val scrollerView = binding.nsvHome
        val viewDesc = view.contentDescription.toString()
        // The initial check passes 10 to the calculator, while the scroll check passes 90.
        val isVisibleInitially = VisibleAreaCalculator(view, scrollerView).invoke(10)
        initialVisibilityChannel.trySend(isVisibleInitially to viewDesc)
        if (::scrollListener.isInitialized.not()) {
            attachScrollListener(view = view, scrollerView = scrollerView, viewDesc = viewDesc)
        }
    }

    private fun attachScrollListener(view: View, scrollerView: NestedScrollView, viewDesc: String) {
        // The listener captures this view and the carousel view and keeps referencing them until
        // removeOnScrollListener detaches it.
        scrollListener = ViewTreeObserver
            .OnScrollChangedListener { notifyScrollVisibility(view, scrollerView, this, viewDesc) }
            .also { scrollerView.viewTreeObserver.addOnScrollChangedListener(it) }
    }

    private fun notifyScrollVisibility(
        view: View,
        scrollerView: NestedScrollView,
        homeView: HomeV2View,
        viewDesc: String
    ) {
        val isVisible = VisibleAreaCalculator(view, scrollerView).invoke(90)
        homeView.scrollVisibilityChannel.trySend(isVisible to viewDesc)
    }

    private fun renderLoader(vm: HomeV2ViewModel) {
        binding.fullScreenPb.root.setVisibility(vm.shouldShowLoader)
        binding.fullScreenPb.tvLoaderMessage.text = vm.loaderMessage
    }

    private fun renderPickupAddress(pickUpAddressVM: HomeV2ViewModel.PickUpAddressVM) {
        // The whole pickup group hides when there is no address, though the title text is still
        // assigned.
        binding.pickupGroup.setVisibility(pickUpAddressVM.pickupAddress != null)
        binding.pickupTitle.text = pickUpAddressVM.title
        binding.pickupAddress.text = buildPickupAddressText(pickUpAddressVM)
    }

    private fun buildPickupAddressText(pickUpAddressVM: HomeV2ViewModel.PickUpAddressVM): SpannableStringBuilder? {
        // A missing address returns null, which leaves the address view with no text.
        val address = pickUpAddressVM.pickupAddress ?: return null
        val boldTxt = pickUpAddressVM.pickupAddressBoldSpanTxt
        val addressWithSpan = SpannableStringBuilder(address)
        // Without bold text, the address is returned with no span.
        if (boldTxt != null) {
            addressWithSpan.setBoldSpan(boldTxt)
        }
        return addressWithSpan
    }

    private fun renderIllustration(illustration: Illustration?) {
        binding.ivIllustration.setVisibility(illustration != null)
        // Hiding happens before this return, so a null illustration leaves the previous image
        // resource in place but invisible.
        if (illustration == null) return
        // The when is exhaustive over the enum, so a new Illustration value fails to compile until
        // it is mapped here.
        val drawable = when (illustration) {
            Illustration.ILLUSTRATION_INDIA -> R.drawable.ic_illustration_india
            Illustration.ILLUSTRATION_INTERNATIONAL -> R.drawable.ic_illustration_international
        }
        binding.ivIllustration.setImageResource(drawable)
    }

    private fun renderPorterRewards(coinsVisible: Boolean, coinsCount: Int?) {
        binding.porterRewards.setVisibility(coinsVisible)
        // The two arrows are mutually exclusive: the rewards arrow shows with the coins, and the
        // plain arrow shows without them.
        binding.ivArrowBottom.setVisibility(!coinsVisible)
        binding.ivArrowBottomRewards.setVisibility(coinsVisible)
        // When rewards are hidden, the coin count keeps its previous text.
        if (!coinsVisible) return
        binding.tvCoins.text = coinsCount.toString()
    }

    companion object
}
