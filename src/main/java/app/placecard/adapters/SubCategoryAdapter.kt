/*
 * Lists items as rows showing an icon loaded from the item's URL next to its name and count, each
 * row built from ItemInfoBinding.
 */
package app.placecard.adapters

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.session2.ItemVM
import app.ui.binding2.ItemInfoBinding
import app.ui.text.load

class SubCategoryAdapter(
  context: Context
) : BaseListAdapter<ItemVM, Unit>(context) {

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemVM> {
    return SubCategoryViewHolder(ItemInfoBinding.inflate(inflater, parent, false))
  }

  inner class SubCategoryViewHolder(
    private val binding: ItemInfoBinding
  ): BindingViewHolder<ItemVM>(binding) {
    /**
     * Every field is written on each bind, so a recycled row keeps nothing from the item it showed
     * before.
     */
    override fun bind(item: ItemVM) = with(binding) {
      iconIv.load(item.iconUrl)
      nameTv.text = item.name
      countTv.text = item.count
    }
  }
}
