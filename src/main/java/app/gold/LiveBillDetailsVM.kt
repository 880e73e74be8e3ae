/*
 * View models for bill details: either Empty, or a live bill with grouped rows and an optional
 * promo.
 */
package app.gold

sealed class BillDetailsVM {
  data class LiveBillDetailsVM(val title: String, val billLineItemVMLists: List<List<LineItemVM>>, val porterGoldPromoVM: PorterGoldPromoVM?) : BillDetailsVM()

  data class PorterGoldPromoVM(val title: String, val porterGoldTxt: String, val buyNowBtnLabel: String)

  object Empty : BillDetailsVM()
}
