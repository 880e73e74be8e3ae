/*
 * Shows service items as single-service or multi-service rows and republishes every list it
 * receives as a flow. updateItems passes the list to the base adapter and then emits it;
 * getItemViewType picks a view type from the item's subtype, getViewHolder inflates the matching
 * binding, and each holder fills in title, subtitle and icon. Clicking a row sends the item's uuid
 * to rootItemClickChannel.
 */
package app.ixdavo

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.porter.services.IxdaVoVM.ServiceItemVM
import app.recycler.BaseListAdapter
import app.ui.binding2.MultiServicesItemBinding
import app.ui.binding2.SingleServiceItemBinding
import app.ui.text.setTextWithVisibility
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class IxdaVoAdapter(context: Context,
) : BaseListAdapter<ServiceItemVM, String?>(context) {

    /**
     * Replay is 0, so a collector only sees lists emitted after it subscribes, and a list emitted
     * while nobody collects is lost.
     */
    private val itemsFlow: MutableSharedFlow<List<ServiceItemVM>> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val ixdaVoFlow: SharedFlow<List<ServiceItemVM>> = itemsFlow.asSharedFlow()

    override fun updateItems(newItems: List<ServiceItemVM>) {
        super.updateItems(newItems)
        // The tryEmit result is ignored; when the buffer is full, the oldest list is dropped instead.
        itemsFlow.tryEmit(newItems)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // These ids must match those returned by getItemViewType; any other value throws.
        return when (viewType) {
            SINGLE_ITEM_VIEW -> SingleServiceViewHolder(SingleServiceItemBinding.inflate(inflater, parent, false))
            MULTI_ITEM_VIEW -> MultiServicesViewHolder(MultiServicesItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    /**
     * Only SingleItemVM and MoreThanOneItemsVM can be shown; a list holding a TwoItemsVM or
     * FourItemsVM throws when that row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ServiceItemVM.SingleItemVM -> SINGLE_ITEM_VIEW
            is ServiceItemVM.MoreThanOneItemsVM -> MULTI_ITEM_VIEW
            is ServiceItemVM.TwoItemsVM -> throw IllegalStateException("Two Item View Is Not Supported")
            is ServiceItemVM.FourItemsVM -> throw IllegalStateException("Four Item View Is Not Supported")
        }
    }

    inner class SingleServiceViewHolder(
        singleServicesItemLytBinding: SingleServiceItemBinding,
    ) : BaseViewHolder2(singleServicesItemLytBinding) {
        private val binding = singleServicesItemLytBinding

        override fun bind(item: ServiceItemVM) {
            super.bind(item)
            // The cast depends on getItemViewType routing only SingleItemVM here; any other
            // subtype throws ClassCastException.
            item as ServiceItemVM.SingleItemVM
            binding.apply {
                title.setText(item.title)
                description.setTextWithVisibility(item.subtitle)
                icon.setImageResource(item.icon.getIconRes())
            }
        }
    }

    inner class MultiServicesViewHolder(
        multiServicesItemBinding: MultiServicesItemBinding,
    ) : BaseViewHolder2(multiServicesItemBinding) {
        private val binding = multiServicesItemBinding

        override fun bind(item: ServiceItemVM) {
            super.bind(item)
            // As in the single holder, only MoreThanOneItemsVM reaches this cast, by way of
            // getItemViewType.
            item as ServiceItemVM.MoreThanOneItemsVM
            binding.apply {
                titleText.setText(item.title)
                description.setTextWithVisibility(item.subtitle)
                icon.setImageResource(item.icon.getIconRes())
            }
        }
    }

    open inner class BaseViewHolder2(baseBinding: ViewBinding) : BindingViewHolder<ServiceItemVM>(baseBinding) {
        override fun bind(item: ServiceItemVM) {
            // The listener is replaced on every bind, so a recycled row reports the uuid of the
            // item it now shows.
            itemView.setOnClickListener {
                rootItemClickChannel.tryEmit(item.uuid)
            }
        }
    }

    companion object {
        private const val SINGLE_ITEM_VIEW = 0
        private const val MULTI_ITEM_VIEW = 1
    }
}
