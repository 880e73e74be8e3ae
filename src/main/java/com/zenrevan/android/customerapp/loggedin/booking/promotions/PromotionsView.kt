/*
 * Shows a vertical, scrollable list of promotions with a styled "more promotions" button, and
 * hands taps, scroll state and visible item positions to its presenter as flows or direct queries.
 * The list parts are wired up in onFinishInflate, so the adapter and the scroll stream exist only
 * after inflation. Rendering a new promotion list pushes a signal that waitTillListUpdates
 * debounces, so callers can wait until the list stops changing.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotions

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.colors.parse
import app.ui.binding2.PromotionsBinding
import app.duration2.Duration2 as Duration
import app.insets.ScrollState
import app.insets.clicks
import app.insets.getCompletelyVisibleItemsPositions
import app.insets.getIdleScrollState
import app.insets.scrollStateChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import app.promotions.model.PromoItemInfo
import app.promolist.PromoListView
import app.promolist.PromotionsVM
import promotions3.PromotionsAdapter
import app.recycler.BaseFrameLayout
import app.ui.res.newMutableReplaySharedFlow
import spans.SpanUtils
import app.ui.text.setVisibility

class PromotionsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<PromotionsBinding>(context, attrs, defStyle, PromotionsBinding::bind),
  PromoListView {

  private companion object {
    /**
     * The quiet period that waitTillListUpdates needs after the last list update before it
     * returns.
     */
    private val debounceDuration = Duration.fromSeconds(1)
  }

  lateinit var promotionsAdapter: PromotionsAdapter
  /**
   * Remembers the previous model so render can skip resubmitting an unchanged promotion list.
   */
  private var lastViewModel: PromotionsVM? = null
  private lateinit var promoListScrollStateStream: Flow<ScrollState>
  private val layoutManager = LinearLayoutManager(
    /* context = */ context,
    /* orientation = */ LinearLayoutManager.VERTICAL,
    /* reverseLayout = */ false
  )

  // Emits each time the adapter receives a new list of promotions
  private val updateSignal: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

  override fun render(vm: PromotionsVM) {
    // Compares the lists with equality, so a list with equal contents is not resubmitted. On the
    // first render lastViewModel is null, so the list is always submitted then.
    if (lastViewModel?.promotions != vm.promotions) {
      promotionsAdapter.updateItems(vm.promotions)
      // Signals only on a real list change, so the button styling below does not wake waiters.
      updateSignal.tryEmit(Unit)
    }

    // Text, bold span, color and visibility of the button are applied on every render, whether or
    // not the list changed.
    val spannableStringBuilder = SpannableStringBuilder(vm.morePromoBtnTxt)
    SpanUtils.setBoldSpan(spannableStringBuilder, vm.morePromoBtnTxtBoldSpan)
    binding.morePromoButton.text = spannableStringBuilder
    val color = vm.morePromoBtnColor.parse()
    binding.morePromoButton.setTextColor(color)

    binding.morePromoButton.setVisibility(vm.canShowMorePromoBtn)

    lastViewModel = vm
  }

  override fun didTapMoreItemsBtn(): Flow<Unit> = binding.morePromoButton.clicks()

  override fun didTapPromoItem(): Flow<PromoItemInfo> = promotionsAdapter.rootItemClickStream

  override fun getCompletelyVisibleItemsPositions(): Set<Int> = layoutManager.getCompletelyVisibleItemsPositions()

  override fun getIdleScrollState(): ScrollState.Idle = layoutManager.getIdleScrollState()

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.promotionsList.layoutManager = layoutManager
    // The adapter is created here rather than at construction, so any method that uses
    // promotionsAdapter or the scroll stream fails if it is called before inflation finishes.
    promotionsAdapter = PromotionsAdapter(context, coroutineContext)
    binding.promotionsList.adapter = promotionsAdapter
    promoListScrollStateStream = binding.promotionsList.scrollStateChanges(layoutManager)
  }

  override fun promoListScrollStateStream(): Flow<ScrollState> = promoListScrollStateStream

  override fun scrollPromoListToBottom() {
    // The last position is itemCount - 1. With 5 promotions this smoothly scrolls to index 4.
    binding.promotionsList.smoothScrollToPosition(promotionsAdapter.itemCount - 1)
  }

  override fun scrollPromoListToTop() {
    binding.promotionsList.scrollToPosition(0)
  }

  /**
   * Suspends until updates have been quiet for one second. For example, updates at 0 ms and 400 ms
   * resume the caller at about 1400 ms.
   */
  override suspend fun waitTillListUpdates() {
    updateSignal
      .debounce(debounceDuration.millisecondsLong)
      .first()
  }
}
