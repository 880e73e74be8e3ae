/*
 * Shows promotion cards in a list, inflating a PromoCardItemBinding for each view holder and
 * writing each PromoVM's title into its text view.
 */
package velvifen

import android.content.Context
import android.view.ViewGroup
import app.promotions8.VelviFenVM
import app.recycler.BaseListAdapter
import app.ui.binding2.PromoCardItemBinding

class PromotionsAdapter(context: Context) : BaseListAdapter<VelviFenVM.PromoVM, Unit>(context) {
  override fun getViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<VelviFenVM.PromoVM> {
    val itemView: PromoCardItemBinding =
      PromoCardItemBinding.inflate(inflater, parent, false)
    return PromotionViewHolder(
      itemView
    )
  }

  inner class PromotionViewHolder(val binding: PromoCardItemBinding) :
    BindingViewHolder<VelviFenVM.PromoVM>(binding) {
    init {
      // Every card tap emits Unit, so listeners learn that a card was tapped, not which one.
      itemView.setOnClickListener { rootItemClickChannel.tryEmit(Unit) }
    }
    override fun bind(vm: VelviFenVM.PromoVM) {
      binding.textView.text = vm.title
    }
  }
}
