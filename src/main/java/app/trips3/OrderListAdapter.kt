/*
 * Lists trips with a row layout chosen by the list size: a single item gets the detailed row with
 * a colored subtitle, while several items get compact rows. Every holder reports taps by emitting
 * the bound item's uuid on rootItemClickChannel, and the subclasses call super.bind before filling
 * their own views.
 */
package app.trips3

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.order3.TripVM
import app.recycler.BaseListAdapter
import app.ui.binding2.MultiOrderViewBinding
import app.ui.binding2.SingleOrderBinding
import app.ui.colors.parse
import app.ui.text.setVisibility

@StabilityInferred(parameters = 0)
class OrderListAdapter(context: Context) : BaseListAdapter<TripVM, String>(context) {

  override fun getItemViewType(position: Int): Int {
    // The type depends on the whole list rather than the item at position: with 1 item the row is
    // SINGLE, with 3 items every row is MULTI, so a change in size alone changes every row's type.
    return if (items.size > 1) MULTI_ORDER_VIEW_TYPE else SINGLE_ORDER_VIEW_TYPE
  }

  /**
   * Only types 1 and 2 come from getItemViewType; any other value throws.
   */
  override fun getViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
    return when (viewType) {
      SINGLE_ORDER_VIEW_TYPE -> {
        SingleOrderViewHolder(SingleOrderBinding.inflate(inflater, parent, false))
      }
      MULTI_ORDER_VIEW_TYPE -> {
        MultiOrderViewHolder(MultiOrderViewBinding.inflate(inflater, parent, false))
      }
      else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
    }
  }

  /**
   * The base holder only attaches the click listener that reports the bound item's uuid.
   */
  open inner class OrderViewHolder(binding: ViewBinding) :
    BindingViewHolder<TripVM>(binding) {

    override fun bind(item: TripVM) {
      // The listener is replaced on each bind, so a recycled view reports the item it currently
      // shows.
      itemView.setOnClickListener { rootItemClickChannel.tryEmit(item.uuid) }
    }
  }

  inner class SingleOrderViewHolder(private val binding: SingleOrderBinding) :
    OrderViewHolder(binding) {
    /**
     * Only the single row shows the subtitle, colored from the parsed subTitleColor.
     */
    override fun bind(item: TripVM) {
      super.bind(item)
      binding.apply {
        orderTitleView.text = item.title
        orderSubTitleView.apply {
          text = item.subTitle
          setTextColor(
            item.subTitleColor.parse()
          )
        }
        orderImageView.setImageResource(item.toDrawableIcon())
        // The blinker appears only when the item's canShowLiveOrderBlinker is set.
        blinkerView.setVisibility(item.canShowLiveOrderBlinker)
      }
    }
  }

  inner class MultiOrderViewHolder(private val binding: MultiOrderViewBinding) :
    OrderViewHolder(binding) {
    override fun bind(item: TripVM) {
      super.bind(item)
      binding.apply {
        orderTitleTxtView.text = item.title
        orderImg.setImageResource(item.toDrawableIcon())
        // Unlike the single row, this row has no subtitle and shows only the title, icon and
        // blinker.
        liveOrderBlinker.setVisibility(item.canShowLiveOrderBlinker)
      }
    }
  }

  companion object {
    const val SINGLE_ORDER_VIEW_TYPE = 1
    const val MULTI_ORDER_VIEW_TYPE = 2
  }
}
