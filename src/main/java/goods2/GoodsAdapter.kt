/*
 * Lists goods cells and reports taps. Each holder inflates a GoodsItemBinding and shows the item's
 * name, whether it is selected and its optional quantity. A tap emits the tapped item's id on
 * rootItemClickChannel.
 */
package goods2

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.bookingupdate.GoodsCellVM
import app.recycler.BaseListAdapter
import app.resources.Color2
import app.ui.binding2.GoodsItemBinding
import app.ui.text.visibility

class GoodsAdapter(
  val context: Context
) : BaseListAdapter<GoodsCellVM, Int>(context) {

  override fun getViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<GoodsCellVM> {
    val binding = GoodsItemBinding.inflate(inflater, parent, false)
    return GoodsViewHolder(binding)
  }

  inner class GoodsViewHolder(
    private val goodsBinding: GoodsItemBinding
  ) : BindingViewHolder<GoodsCellVM>(goodsBinding) {

    init {
      itemView.setOnClickListener {
        // The position is read when the tap happens, not when the holder is bound. getOrNull makes
        // a position of -1 or one beyond a shrunken list emit nothing. tryEmit does not suspend,
        // so the click listener never waits.
        items.getOrNull(absoluteAdapterPosition)?.let { rootItemClickChannel.tryEmit(it.id) }
      }
    }

    override fun bind(item: GoodsCellVM) {
      goodsBinding.itemText.text = item.name
      // Both branches set a colour, so a recycled holder never keeps the previous item's green.
      goodsBinding.itemText.setTextColor(
        ContextCompat.getColor(
          context,
          if (item.selected) Color2.v2_green_primary else Color2.gray_dark
        )
      )
      goodsBinding.selectedIcon.visibility(item.selected)
      goodsBinding.quantityText.text = item.quantity
      // When quantity is null, the text is first set to null and the layout is then hidden, so no
      // old quantity remains.
      goodsBinding.quantityLayout.visibility(item.quantity != null)
    }
  }
}
