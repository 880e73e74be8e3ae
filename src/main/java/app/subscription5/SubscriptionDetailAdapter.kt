/*
 * Binds subscription help-info items into rows with a title, an expandable description, an action
 * button and an arrow. Each row reports its item's uuid. A tap on the row goes to the inherited
 * rootItemClickChannel, and a tap on the button goes to actionBtnClicks, which outside code reads
 * through the read-only actionBtnClickStream.
 */
package app.subscription5

import android.content.Context
import android.view.ViewGroup
import app.help2.SubscriptionHelpInfoVM.SubscriptionHelpInfoItemVM
import app.insets.setTextWithVisibility
import app.insets.visibility
import app.recycler.BaseListAdapter
import app.ui.binding2.SubscriptionHelpInfoItemBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SubscriptionDetailAdapter(context: Context) :
    BaseListAdapter<SubscriptionHelpInfoItemVM, String>(context) {

    /**
     * Writable only within the module; collectors outside get the asSharedFlow view and cannot
     * emit.
     */
    @JvmField internal val actionBtnClicks = newMutableSharedFlow<String>()
    val actionBtnClickStream = actionBtnClicks.asSharedFlow()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SubscriptionHelpInfoItemVM> {
        val binding = SubscriptionHelpInfoItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: SubscriptionHelpInfoItemBinding) :
        BindingViewHolder<SubscriptionHelpInfoItemVM>(binding) {
        override fun bind(item: SubscriptionHelpInfoItemVM) {
            // Listeners are set again on each bind so a recycled holder reports its current item;
            // the whole row and the action button report the item's uuid
            // on separate streams.
            itemView.setOnClickListener { rootItemClickChannel.tryEmit(item.uuid) }
            binding.actionBtn.setOnClickListener { actionBtnClicks.tryEmit(item.uuid) }
            val title = item.title
            binding.titleTxt.text = title
            val description = item.actionDetailVM.desc
            binding.descTxt.text = description
            val action = item.actionDetailVM.action
            binding.actionBtn.text = action
            // The description shows only while showDetail is true.
            binding.descTxt.visibility(item.showDetail)
            binding.actionBtn.setTextWithVisibility(item.actionDetailVM.action)
            // Both rotations are set explicitly so a recycled holder does not keep the previous
            // item's arrow: 180 degrees when the item is expanded (showDetail true), 0 when
            // collapsed.
            if (item.showDetail) {
                binding.arrowIv.rotation = 180F
            } else {
                binding.arrowIv.rotation = 0F
            }
        }
    }

    companion object
}
