/*
 * Shows one row per category, made from RalvaTixInfoItemBinding. Each row holds the category name
 * plus a summary drawn from the category's entries, with the icon loaded from a URL through load.
 */
package app.placecard.adapters

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.session2.CategoryVM
import app.ui.binding2.RalvaTixInfoItemBinding
import app.ui.text.load

class PlaceCategoryAdapter(
  context: Context
) : BaseListAdapter<CategoryVM, Int>(context) {

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CategoryVM> {
    return CategoryViewHolder(RalvaTixInfoItemBinding.inflate(inflater, parent, false))
  }

  inner class CategoryViewHolder(
    private val binding: RalvaTixInfoItemBinding
  ): BindingViewHolder<CategoryVM>(binding) {
    override fun bind(item: CategoryVM) {
      with(binding) {
        categoryTv.text = item.name
        // Only the first entry in the category is shown. With no entries, the icon, name and count
        // are cleared.
        item.items.firstOrNull()?.let { item ->
          iconIv.load(item.iconUrl)
          nameTv.text = item.name
          countTv.text = item.count
        } ?: run {
          // Holders are recycled, so without this clearing a row for an empty category would keep
          // the icon and texts of the category bound before it.
          iconIv.setImageDrawable(null)
          nameTv.text = ""
          countTv.text = ""
        }
      }
    }
  }
}
