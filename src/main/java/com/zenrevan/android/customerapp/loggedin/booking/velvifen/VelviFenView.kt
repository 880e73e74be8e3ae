/*
 * Shows a swipeable pager of promotion cards with a page indicator, one shared card icon with an
 * unseen-count badge, an announcement header and a view-all link. The first render wires a
 * ViewPager2 callback that forwards scroll events to the indicator and turns drag, settle and idle
 * states into flows for auto-slide on/off, drags and the shown card index. render keeps the last
 * VM, which the idle handler reads to pick the icon for the current card.
 */
package com.zenrevan.android.customerapp.loggedin.booking.velvifen

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import app.recycler.BaseFrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.binding2.VelviFenBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import app.promotions8.PromoCardView
import app.promotions8.VelviFenVM
import androidx.viewpager2.widget.ViewPager2
import velvifen.PromotionsAdapter
import app.util.time.viewClicksThrottle
import uikit.R
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

class VelviFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<VelviFenBinding>(context, attrs, defStyle, VelviFenBinding::bind),
    PromoCardView {

    /**
     * Replays the latest on/off value to each new collector, so a late subscriber still learns
     * whether auto sliding is paused.
     */
    private val toggleAutoSlide = MutableSharedFlow<Boolean>(replay = 1)
    private val draggingFlow = newMutableSharedFlow<Unit>()
    private val currentCardIndexFlow = newMutableSharedFlow<Int>()

    /**
     * Created in onFinishInflate; render and didTapCard read it, so calling them before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var promosAdapter: PromotionsAdapter
    /**
     * Null until the first render, which is how render knows to wire the pager only once;
     * handlePageIdleState also reads it.
     */
    private var lastVm: VelviFenVM? = null

    private inner class IconTarget(iconImageView: ImageView) : BitmapImageViewTarget(iconImageView) {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            super.onResourceReady(resource, transition)
            // Glide calls this only after the bitmap has loaded, so the unseen badge is hidden
            // once the remote icon replaces the default one.
            binding.unSeenPromoCountTxt.setVisibility(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        promosAdapter = PromotionsAdapter(context)
    }

    override fun render(vm: VelviFenVM) {
        // Registering the callback and adapter only on the first render keeps later renders from
        // stacking duplicate callbacks.
        if (lastVm == null) {
            with(binding) {
                promosViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        promosPagerIndicator.onPageScrollStateChanged(state)
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> handlePageIdleState()
                            ViewPager2.SCROLL_STATE_DRAGGING -> handleDraggingState()
                            // Settling only pauses auto sliding; neither state handler runs.
                            ViewPager2.SCROLL_STATE_SETTLING -> toggleAutoSlide.tryEmit(false)
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        promosPagerIndicator.onPageScrolled(position, positionOffset)
                    }

                    override fun onPageSelected(position: Int) {
                        promosPagerIndicator.onPageSelected(position)
                        // Selection also runs the idle handling, so one swipe reports the index
                        // and resumes auto sliding here and again when the state reaches idle.
                        handlePageIdleState()
                    }
                })
                promosViewPager.adapter = promosAdapter
                promosPagerIndicator.setViewPager(promosViewPager)
            }
        }
        // On the first render lastVm is null, so null != list and the adapter fills; a later VM
        // with an equal list skips updateItems.
        if (lastVm?.promoVMList != vm.promoVMList) promosAdapter.updateItems(vm.promoVMList)
        with(binding) {
            announcementHeaderTxt.setTextWithVisibility(vm.announcementTxt)
            viewBottomMargin.setVisibility(vm.announcementTxt != null)
            viewAllTv.text = vm.viewAllTxt
        }
        lastVm = vm
    }

    // The user started dragging the pager: pause auto sliding and report the drag.
    internal fun handleDraggingState() {
        toggleAutoSlide.tryEmit(false)
        draggingFlow.tryEmit(Unit)
    }

    // The pager settled: report the shown card, resume auto sliding and update the card icon.
    internal fun handlePageIdleState() {
        currentCardIndexFlow.tryEmit(binding.promosViewPager.currentItem)
        toggleAutoSlide.tryEmit(true)
        val currentItem = binding.promosViewPager.currentItem
        // The index and resume signal go out even without a VM; only the icon update needs lastVm.
        val vm = lastVm ?: return
        // getOrNull gives null for an index outside the list, e.g. currentItem 0 with an empty
        // list, which falls back to the default icon and leaves the badge as it was.
        when (val promoVM = vm.promoVMList.getOrNull(currentItem)) {
            is VelviFenVM.PromoVM.DefaultPromoVM -> {
                binding.promoCardIcon.setImageResource(R.drawable.promotions_announcement)
                val showUnSeenPromoCount = promoVM.showUnSeenPromoCount
                val unSeenPromoCount = promoVM.unSeenPromoCount
                with(binding) {
                    unSeenPromoCountTxt.text = unSeenPromoCount
                    unSeenPromoCountTxt.setVisibility(showUnSeenPromoCount)
                }
            }
            is VelviFenVM.PromoVM.IconPromoVM -> {
                // The default drawable shows while the remote icon loads.
                Glide.with(context)
                    .asBitmap()
                    .load(promoVM.iconUrl)
                    .placeholder(R.drawable.promotions_announcement)
                    .into(IconTarget(binding.promoCardIcon))
            }
            null -> binding.promoCardIcon.setImageResource(R.drawable.promotions_announcement)
        }
    }

    override fun toggleAutoSlideStream(): Flow<Boolean> {
        return toggleAutoSlide
    }

    override fun currentCardItemStream(): Flow<Int> {
        return currentCardIndexFlow.asSharedFlow()
    }

    override fun showPromo(pos: Int) {
        // Moving to a new position fires onPageSelected, which runs the idle handling for it.
        binding.promosViewPager.currentItem = pos
    }

    override fun didTapViewAll(): Flow<Unit> {
        return binding.viewAllTv.clicks()
    }

    override fun didTapCard(): Flow<Unit> {
        // Taps on any card item and on the whole layout form one stream, throttled together by
        // viewClicksThrottle.
        val clicks = binding.velviFenLayout.clicks()
        return merge(
            promosAdapter.rootItemClickStream,
            clicks
        ).viewClicksThrottle()
    }

    override fun didDragPromoCard(): Flow<Unit> {
        return draggingFlow.asSharedFlow()
    }
}
