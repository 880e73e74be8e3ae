/*
 * Shows an offers carousel as a pager with a dots indicator. The pager is fed by an OffersAdapter
 * that is built in onFinishInflate, so render only works after inflation. render fills the header
 * and installs a touch listener once. It rebuilds the pager controller only when the card list
 * changes. The autoSlideEnabled state and the drag and card-index flows are handed to
 * OffersPagerController and also exposed as this view's streams.
 */
package com.zenrevan.android.customerapp.loggedin.booking.offers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.logging6.LoggerFactory
import app.recycler.BaseFrameLayout
import app.ui.binding2.OffersBinding
import app.ui.res.newMutableSharedFlow
import app.ui.res.newMutableStateFlow
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import offer.carousel.OfferCarouselView
import offer.carousel.OffersVM
import offers.OffersAdapter
import offers.OffersPagerController

class OffersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
	BaseFrameLayout<OffersBinding>(context, attrs, defStyle, OffersBinding::bind), OfferCarouselView {

	private lateinit var offersAdapter: OffersAdapter
	private lateinit var viewPagerHelper: OffersPagerController
	private var lastViewModel: OffersVM? = null
	private val autoSlideEnabled = newMutableStateFlow(true)
	private val offerDragEvents = newMutableSharedFlow<Unit>()
	private val cardIndexEvents = newMutableSharedFlow<Int>()

	override fun render(vm: OffersVM) {
		val offersHeaderVM = vm.offersHeaderVM
		if (offersHeaderVM != null) {
			binding.offersHeaderText.text = offersHeaderVM.headerTxt
			binding.offersSubtext.text = offersHeaderVM.subtext
		}
		// The touch listener is attached only on the first render, when no earlier view model is
		// stored.
		if (lastViewModel == null) {
			binding.wrapperLayout.onTouchEventListener = { event ->
				val it = event.action
				if (it == MotionEvent.ACTION_CANCEL || it == MotionEvent.ACTION_UP) {
					// On release, auto-slide turns back on unless the pager is on the last card
					// that is not earned. For example, with isEarned values [false, false, true]
					// and current item 1, indexOfLast gives 1, so auto-slide stays off.
					autoSlideEnabled.value = !(binding.offersViewPager.currentItem == offersAdapter.items.indexOfLast { offerCard -> !offerCard.isEarned })
				} else if (it == MotionEvent.ACTION_DOWN) {
					// Pressing down stops auto-slide and reports a drag to didDragOfferCard
					// listeners.
					autoSlideEnabled.value = false
					offerDragEvents.tryEmit(Unit)
				}
				false
			}
		}
		val offerCards = vm.offerCards

		// Lists are compared with equals, so an equal card list keeps the current adapter items
		// and controller instead of rebuilding them.
		if (lastViewModel?.offerCards != offerCards) {
			offersAdapter.updateItems(offerCards)
			viewPagerHelper = OffersPagerController(
				binding.offersViewPager,
				binding.dotsIndicator,
				cardIndexEvents,
				autoSlideEnabled,
				offerDragEvents
			)
			viewPagerHelper.registerChangeCallback(offerCards.size)
			viewPagerHelper.initViewPagerAdapter(offersAdapter)
		}

		binding.dotsIndicator.visibility = if (vm.pageIndicatorVisible) View.VISIBLE else View.GONE

		lastViewModel = vm
	}

	override fun currentCardItemStream(): Flow<Int> {
		return cardIndexEvents
	}

	override fun didDragOfferCard(): Flow<Unit> = offerDragEvents

	override fun didTapCard(): Flow<Unit> = offersAdapter.rootItemClickStream.viewClicksThrottle()

	override fun onFinishInflate() {
		super.onFinishInflate()
		val context = context
		offersAdapter = OffersAdapter(context)
	}

	override fun showOffer(position: Int, offersCount: Int) {
		binding.offersViewPager.run {
			// This needs render to have built viewPagerHelper first; otherwise reading the
			// lateinit property throws.
			viewPagerHelper.setCurrentItemWithAnimation(position, 1000)
		}
	}

	override fun toggleAutoSlideStream(): Flow<Boolean> = autoSlideEnabled

	companion object {
		const val initialPosition = 0
		private val logger = LoggerFactory.create(OffersView::class.java)
	}
}
