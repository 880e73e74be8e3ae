/*
 * Shows a bill breakdown in a bottom sheet and reports user actions through PorterGoldContract
 * flows. After inflation, the sheet is set up and a BillBreakupAdapter is created over the fare
 * table. Render then switches between a loader and the content, depending on the view model. Line
 * items go through the adapter, which also supplies the remove-gold and fees-arrow click flows.
 * The promo card's clicks come straight from the binding.
 */
package com.zenrevan.android.customerapp.loggedin.billdetails

import android.content.Context
import android.util.AttributeSet
import app.gold.LineItemVM
import app.gold.BillDetailsVM
import app.gold.PorterGoldContract
import app.insets.clicks
import app.ui.text.setVisibility
import billdetails2.BillBreakupAdapter
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.BillDetailsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class BillDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<BillDetailsBinding>(
  context,
  attrs,
  defStyle,
  BillDetailsBinding::bind
),
    PorterGoldContract {

  /**
   * Assigned in onFinishInflate, so render and the adapter-backed flows must not run before
   * inflation finishes.
   */
  lateinit var adapter: BillBreakupAdapter

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.billDetailsBottomSheetLyt, binding.billDetailsRootLyt)
    adapter = BillBreakupAdapter(binding.fareBreakupTable, mutableListOf<List<LineItemVM?>>())
  }

  override fun render(vm: BillDetailsVM) {
    // Live data shows the content and hides the loader, and Empty does the reverse.
    binding.billDetailsContentLyt.setVisibility(vm is BillDetailsVM.LiveBillDetailsVM)
    binding.billDetailsLoader.setVisibility(vm is BillDetailsVM.Empty)
    when (vm) {
      is BillDetailsVM.LiveBillDetailsVM -> {
        binding.billDetailsTitle.text = vm.title
        // Clears the rows from any earlier render before the adapter gets the new line item lists.
        binding.fareBreakupTable.removeAllViews()
        adapter.updateBillLineItemVMLists(vm.billLineItemVMLists)
        val porterGoldPromoVM = vm.porterGoldPromoVM
        with(binding.porterGoldPromoLyt) {
          // A null promo hides the whole card and leaves its old texts untouched.
          root.setVisibility(porterGoldPromoVM != null)
          if (porterGoldPromoVM != null) {
            goldPromoTitle.text = porterGoldPromoVM.title
            goldText.text = porterGoldPromoVM.porterGoldTxt
            buyNowButton.text = porterGoldPromoVM.buyNowBtnLabel
          }
        }
      }
      BillDetailsVM.Empty -> Unit
    }
  }

  override fun didDismiss(): Flow<Unit> {
    return this.dismissStreamAsFlow
  }

  override fun didTapRemovePorterGold(): Flow<Unit> {
    return adapter.removePorterGoldClickStream
  }

  override fun didTapPorterGoldFeesArrow(): Flow<Unit> {
    return adapter.porterGoldFeesArrowClickStream
  }

  override fun didTapPorterGoldPromo(): Flow<Unit> {
    val promoViewStream = binding.porterGoldPromoLyt.root.clicks()
    val promoButtonStream = binding.porterGoldPromoLyt.buyNowButton.clicks()
    // A tap on either the card or its buy button emits on the merged flow.
    return merge(promoViewStream, promoButtonStream)
  }
}
