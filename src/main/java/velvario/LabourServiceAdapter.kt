/*
 * Shows labour services in a list with two kinds of row: enabled services, which can be selected,
 * and disabled ones, which display only an icon, title and subtitle. getItemViewType maps each
 * item's subtype to a view type, and getViewHolder inflates the matching binding. The shared base
 * holder binds the common fields, and the enabled holder then adds charge, selection, messages and
 * tags. Selecting an enabled row, by radio button or by tapping it, emits that service's uuid on
 * the base adapter's rootItemClickChannel; disabled rows emit nothing.
 */
package velvario

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.labour.state.HelperServicesVM.LabourServiceVM
import app.recycler.BaseListAdapter
import app.ui.binding2.HelperServiceDisabledItemBinding
import app.ui.binding2.HelperServiceItemBinding
import app.ui.colors.parse
import app.ui.text.visibility
import app.resources.LayoutIds
import app.resources.ViewIds
import icons.toResWithBGGrayCircle
import android.widget.CompoundButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView

@StabilityInferred(parameters = 0)
internal class LabourServiceAdapter(
    private val context: Context,
) : BaseListAdapter<LabourServiceVM, String>(context = context) {
    override fun getItemViewType(position: Int): Int {
        // Any LabourServiceVM subtype other than the two handled here throws, so a new subtype
        // needs a view type here and a holder in getViewHolder.
        return when (items[position]) {
            is LabourServiceVM.EnabledLabourServiceVM -> ViewTypeEnableLabourService
            is LabourServiceVM.DisabledLabourServiceVM -> ViewTypeDisabledLabourService
            else -> throw IllegalArgumentException("Unhandled type: ${items[position]::class.java.canonicalName}")
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<LabourServiceVM> {
        return when (viewType) {
            ViewTypeEnableLabourService -> EnabledLabourServiceViewHolder(
                HelperServiceItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            ViewTypeDisabledLabourService -> DisabledLabourServiceViewHolder(
                HelperServiceDisabledItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
        }
    }

    private abstract inner class LabourServiceViewHolder(baseBinding: ViewBinding) : BindingViewHolder<LabourServiceVM>(baseBinding) {
        abstract val labourServiceIcon: ImageView
        abstract val labourServiceTitle: TextView
        abstract val labourServiceSubtitle: TextView

        override fun bind(item: LabourServiceVM) {
            labourServiceIcon.setImageResource(toResWithBGGrayCircle(item.labourServiceIcon))
            labourServiceIcon.setColorFilter(item.labourServiceIconTint.parse())
            labourServiceTitle.text = item.title
            labourServiceSubtitle.text = item.subtitle
        }
    }

    private inner class EnabledLabourServiceViewHolder(
        private val enabledServiceBinding: HelperServiceItemBinding,
    ) : LabourServiceViewHolder(enabledServiceBinding) {
        override val labourServiceIcon: ImageView = enabledServiceBinding.labourServiceIcon
        override val labourServiceTitle: PorterSemiBoldTextView = enabledServiceBinding.labourServiceTitle
        override val labourServiceSubtitle: PorterRegularTextView = enabledServiceBinding.labourServiceSubTitle

        /**
         * Listeners are set once per holder rather than in bind, and they look up the item by the
         * holder's current position, so they act on whichever item the recycled row shows now.
         */
        init {
            enabledServiceBinding.labourServiceRB.setOnCheckedChangeListener { buttonView, isChecked ->
                onRadioChecked(buttonView, isChecked)
            }
            itemView.setOnClickListener {
                onSelectionChange(adapterPosition)
            }
        }

        override fun bind(item: LabourServiceVM) {
            super.bind(item)
            // The cast holds because this holder is created only for the enabled view type; any
            // other item reaching it throws ClassCastException.
            val labourServiceVM = item as LabourServiceVM.EnabledLabourServiceVM
            enabledServiceBinding.run {
                labourServiceCharge.text = labourServiceVM.labourCharge
                labourServiceRB.isChecked = labourServiceVM.isSelected
                // The divider and the message list show only for the selected service.
                serviceMsgDivider.visibility(labourServiceVM.isSelected)
                serviceMessagesContainer.visibility(labourServiceVM.isSelected)
                val serviceMessagesContainer = enabledServiceBinding.serviceMessagesContainer
                val messages = labourServiceVM.serviceMessages
                // A recycled row still holds the previous item's message views, so the container
                // is cleared before one row per message is inflated; an empty list leaves the
                // container empty.
                serviceMessagesContainer.removeAllViews()
                val inflater = LayoutInflater.from(context)
                messages.forEach {
                    val view = inflater.inflate(LayoutIds.helper_service_msg_item_lyt, serviceMessagesContainer, false)
                    // The !! throws if the message layout has no msgTextView.
                    val textView = view.findViewById<TextView>(ViewIds.msgTextView)!!
                    textView.text = it
                    serviceMessagesContainer.addView(view)
                }
                val tagNew = labourServiceVM.tagNew
                if (tagNew != null) {
                    enabledServiceBinding.tagNew.visibility(true)
                    enabledServiceBinding.tagNew.text = tagNew
                } else {
                    enabledServiceBinding.tagNew.visibility(false)
                    enabledServiceBinding.tagNew.text = null
                }
                enabledServiceBinding.groundFloorIcon.visibility(labourServiceVM.groundFloorIconEnabled)
            }
        }

        // Checking the radio button of an enabled service emits its uuid; unchecking emits nothing.
        private fun onRadioChecked(buttonView: CompoundButton, isChecked: Boolean) {
            // adapterPosition is -1 when the holder has no position, and getOrNull then yields
            // null, so nothing is emitted.
            val service = items.getOrNull(adapterPosition) as? LabourServiceVM.EnabledLabourServiceVM
            if (service != null && isChecked) {
                rootItemClickChannel.tryEmit(service.uuid)
            }
        }

        // A tap on an enabled service that is not selected yet emits its uuid.
        private fun onSelectionChange(position: Int) {
            val service = items.getOrNull(position) as? LabourServiceVM.EnabledLabourServiceVM
            // A tap on the row of the service already selected emits nothing, so a repeat tap does
            // not send its uuid again.
            if (service != null && !service.isSelected) {
                rootItemClickChannel.tryEmit(service.uuid)
            }
        }
    }

    /**
     * This holder sets no listeners, so disabled rows never toggle or emit.
     */
    private inner class DisabledLabourServiceViewHolder(
        disableLabourBinding: HelperServiceDisabledItemBinding,
    ) : LabourServiceViewHolder(disableLabourBinding) {
        override val labourServiceIcon: ImageView = disableLabourBinding.icon
        override val labourServiceTitle: PorterSemiBoldTextView = disableLabourBinding.title
        override val labourServiceSubtitle: PorterRegularTextView = disableLabourBinding.subTitle
    }

    companion object {
        private const val ViewTypeEnableLabourService = 0
        private const val ViewTypeDisabledLabourService = 1
    }
}
