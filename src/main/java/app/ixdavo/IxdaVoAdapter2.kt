/*
 * Shows a list of service items in one of four layouts, chosen by each item's subtype.
 * getItemViewType maps each subtype to a view-type constant, getViewHolder inflates the binding
 * for that constant, and each holder's bind casts the item back to that subtype, so the two
 * mappings must stay in step. Every bound row sends its item's uuid on click through the base
 * adapter's rootItemClickChannel. Each list passed to updateItems is also published on ixdaVoFlow
 * for other collectors.
 */
package app.ixdavo

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.porter.services.IxdaVoVM
import app.recycler.BaseListAdapter
import app.ui.binding2.FourServicesItemBinding
import app.ui.binding2.MultiServicesItemBinding2
import app.ui.binding2.SingleServiceItemBinding2
import app.ui.binding2.TwoServicesItemBinding
import app.ui.text.setTextWithVisibility
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@StabilityInferred(parameters = 0)
class IxdaVoAdapter2(context: Context) : BaseListAdapter<IxdaVoVM.ServiceItemVM, String>(context) {

  /**
   * A replay of one hands the latest list to any collector that subscribes late, and DROP_OLDEST
   * makes tryEmit replace that list instead of suspending or failing.
   */
  private val mutableIxdaVoFlow: MutableSharedFlow<List<IxdaVoVM.ServiceItemVM>> =
    MutableSharedFlow(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  val ixdaVoFlow: SharedFlow<List<IxdaVoVM.ServiceItemVM>> = mutableIxdaVoFlow.asSharedFlow()

  @Suppress("ComplexMethod")
  override fun getViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = when (viewType) {
    SINGLE_SERVICE_VIEW_TYPE -> SingleServiceViewHolder(singleServicesItemLytBinding = SingleServiceItemBinding2.inflate(inflater, parent, false))
    TWO_SERVICE_VIEW_TYPE -> TwoServicesViewHolder(twoServicesItemLytBinding = TwoServicesItemBinding.inflate(inflater, parent, false))
    MULTI_SERVICE_VIEW_TYPE -> MultiServicesViewHolder(multiServicesItemBinding = MultiServicesItemBinding2.inflate(inflater, parent, false))
    FOUR_SERVICE_VIEW_TYPE -> FourServicesViewHolder(fourServicesItemBinding = FourServicesItemBinding.inflate(inflater, parent, false))
    else -> throw IllegalStateException("View type $viewType not supported")
  }

  /**
   * The when has no else branch, so a new ServiceItemVM subtype will not compile here until it
   * gets a view type, which getViewHolder must then handle as well.
   */
  override fun getItemViewType(position: Int): Int = when (items[position]) {
    is IxdaVoVM.ServiceItemVM.SingleItemVM -> SINGLE_SERVICE_VIEW_TYPE
    is IxdaVoVM.ServiceItemVM.TwoItemsVM -> TWO_SERVICE_VIEW_TYPE
    is IxdaVoVM.ServiceItemVM.MoreThanOneItemsVM -> MULTI_SERVICE_VIEW_TYPE
    is IxdaVoVM.ServiceItemVM.FourItemsVM -> FOUR_SERVICE_VIEW_TYPE
  }

  /**
   * The adapter's own list is updated before the same list is published to collectors.
   */
  override fun updateItems(newItems: List<IxdaVoVM.ServiceItemVM>) {
    super.updateItems(newItems)
    // The result of tryEmit is ignored; when the buffer is full, the oldest list is dropped instead.
    mutableIxdaVoFlow.tryEmit(newItems)
  }

  open inner class ItemViewHolder(baseBinding: ViewBinding) : BindingViewHolder<IxdaVoVM.ServiceItemVM>(
    baseBinding
  ) {
    override fun bind(item: IxdaVoVM.ServiceItemVM) {
      // The listener is set on every bind, so a recycled holder reports the uuid of the item it
      // now shows rather than the one it showed before.
      itemView.setOnClickListener { rootItemClickChannel.tryEmit(item.uuid) }
    }
  }

  inner class SingleServiceViewHolder(private val singleServicesItemLytBinding: SingleServiceItemBinding2) : ItemViewHolder(singleServicesItemLytBinding) {
    override fun bind(item: IxdaVoVM.ServiceItemVM) {
      // super.bind runs first to attach the click listener, and the cast below throws
      // ClassCastException if getItemViewType and getViewHolder ever disagree.
      super.bind(item)
      item as IxdaVoVM.ServiceItemVM.SingleItemVM
      singleServicesItemLytBinding.apply {
        title.setText(item.title)
        description.setTextWithVisibility(item.subtitle)
        icon.setImageResource(item.icon.getIconResV2(item.canShowNewPNMIcon))
      }
    }
  }

  inner class TwoServicesViewHolder(private val twoServicesItemLytBinding: TwoServicesItemBinding) : ItemViewHolder(twoServicesItemLytBinding) {
    override fun bind(item: IxdaVoVM.ServiceItemVM) {
      super.bind(item)
      item as IxdaVoVM.ServiceItemVM.TwoItemsVM
      twoServicesItemLytBinding.apply {
        val iconRes = item.icon.getIconResV2(item.canShowNewPNMIcon)
        multiServicesTitle.setText(item.title)
        multiServicesIcon.setImageResource(iconRes)
      }
    }
  }

  inner class MultiServicesViewHolder(private val multiServicesItemBinding: MultiServicesItemBinding2) : ItemViewHolder(multiServicesItemBinding) {
    override fun bind(item: IxdaVoVM.ServiceItemVM) {
      super.bind(item)
      item as IxdaVoVM.ServiceItemVM.MoreThanOneItemsVM
      multiServicesItemBinding.apply {
        val iconRes = item.icon.getIconResV2(item.canShowNewPNMIcon)
        title.setText(item.title)
        icon.setImageResource(iconRes)
      }
    }
  }

  inner class FourServicesViewHolder(private val fourServicesItemBinding: FourServicesItemBinding) : ItemViewHolder(fourServicesItemBinding) {
    override fun bind(item: IxdaVoVM.ServiceItemVM) {
      super.bind(item)
      item as IxdaVoVM.ServiceItemVM.FourItemsVM
      fourServicesItemBinding.apply {
        // Unlike the other three holders, this one resolves the icon with getIconResV3 and ignores
        // canShowNewPNMIcon.
        val iconRes = item.icon.getIconResV3()
        title.setText(item.title)
        icon.setImageResource(iconRes)
      }
    }
  }

  companion object {
    /**
     * These values are private and compared only within this adapter, so each one must be
     * distinct.
     */
    private const val SINGLE_SERVICE_VIEW_TYPE = 0
    private const val TWO_SERVICE_VIEW_TYPE = 1
    private const val MULTI_SERVICE_VIEW_TYPE = 2
    private const val FOUR_SERVICE_VIEW_TYPE = 3
  }
}
