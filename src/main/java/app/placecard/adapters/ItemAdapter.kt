/*
 * Shows category names as selectable tabs. The row at selectedPosition gets a rounded blue
 * background with white text, and every other row gets a transparent background with dark text. A
 * tap emits the row's adapter position into rootItemClickChannel from BaseListAdapter.
 */
package app.placecard.adapters

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseListAdapter
import app.resources.Color2
import app.resources.DrawableIds
import app.session2.CategoryVM
import app.ui.binding2.TitleCategoryItemBinding

class ItemAdapter(
  context: Context
) : BaseListAdapter<CategoryVM, Int>(context) {

  /**
   * Nothing in this class changes this on click. Whoever changes it must rebind the old and new
   * rows for the highlight to move.
   */
  var selectedPosition = 0

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CategoryVM> {
    return ItemViewHolder(TitleCategoryItemBinding.inflate(inflater, parent, false))
  }

  inner class ItemViewHolder(private val binding: TitleCategoryItemBinding): BindingViewHolder<CategoryVM>(binding) {
    override fun bind(item: CategoryVM) = with(binding) {
      titleTv.text = item.name
      titleTv.setOnClickListener { rootItemClickChannel.tryEmit(adapterPosition) }

      val position = bindingAdapterPosition
      // While a layout is pending the position can be NO_POSITION, and the colours are then left
      // as they were.
      if (position != RecyclerView.NO_POSITION) {
        if (position == selectedPosition) {
          titleTv.background = titleTv.context.resources.getDrawable(DrawableIds.blue_rectangle_rounded_corner_4dp)
          titleTv.backgroundTintList = titleTv.context.resources.getColorStateList(Color2.blue_001366)
          titleTv.setTextColor(titleTv.context.resources.getColor(Color2.white_FCFCFC))
        } else {
          titleTv.setBackgroundColor(Color.TRANSPARENT)
          titleTv.setTextColor(titleTv.context.resources.getColor(Color2.black_2D2F34))
        }
      }
    }
  }
}
