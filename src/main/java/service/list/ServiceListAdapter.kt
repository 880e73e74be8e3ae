/*
 * Inflates one binding per row and ignores viewType, so every row shares one layout. Each
 * ServiceSupportInfoVM supplies an icon URL and a name.
 */
package service.list

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.ui.binding2.ServiceSupportInfoItemBinding
import app.ui.text.load
import contact.support.ServiceSupportInfoVM

/**
 * Lists service support entries and sends the tapped position to rootItemClickChannel.
 */
class ServiceListAdapter(context: Context) : BaseListAdapter<ServiceSupportInfoVM, Int>(context) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ServiceSupportInfoVM> {
        val binding = ServiceSupportInfoItemBinding.inflate(inflater, parent, false)
        return ServiceViewHolder(binding)
    }


    /**
     * View holder for Service List Item
     * */
    inner class ServiceViewHolder(private val binding: ServiceSupportInfoItemBinding) :
        BindingViewHolder<ServiceSupportInfoVM>(binding) {
        /**
         * Rebinding a recycled row replaces its click listener, so a row never keeps the listener
         * from its previous item.
         */
        override fun bind(item: ServiceSupportInfoVM) {
            with(binding) {
                iconIv.load(
                    url = item.iconUrl,
                    placeholderId = DrawableIds.placeholder_loader,
                    errorId = DrawableIds.ic_placeholder_error
                )
                serviceNameTv.text = item.serviceName

                // The position is read when the tap happens, not at bind time. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                root.setOnClickListener { rootItemClickChannel.tryEmit(bindingAdapterPosition) }
            }
        }

    }
}
