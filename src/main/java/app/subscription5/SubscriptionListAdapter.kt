/*
 * Binds subscription policies into rows with a title, an optional description, an action button,
 * an underlined show/hide link and an icon picked by policy type. Taps on the link and on the
 * button each emit the policy's uuid on their own shared flow, exposed read-only as
 * knowMoreClickStream and actionBtnClickStream. No row-level click listener is set here.
 */
package app.subscription5

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import app.help2.SubscriptionHelpInfoVM
import app.help2.SubscriptionHelpInfoVM.PolicyDetailsVM.PolicyVM
import app.insets.setTextWithVisibility
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.ui.binding2.PolicyItemBinding
import app.ui.res.newMutableSharedFlow
import app.ui.text.setVisibility
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.IconType
import kotlinx.coroutines.flow.asSharedFlow

class SubscriptionListAdapter(context: Context) :
    BaseListAdapter<SubscriptionHelpInfoVM.PolicyDetailsVM.PolicyVM, Unit>(context) {

    /**
     * Both flows are internal so only module code can emit; outside collectors use the
     * asSharedFlow views.
     */
    @JvmField internal val knowMoreClicks = newMutableSharedFlow<String>()
    val knowMoreClickStream = knowMoreClicks.asSharedFlow()

    @JvmField internal val actionBtnClicks = newMutableSharedFlow<String>()
    val actionBtnClickStream = actionBtnClicks.asSharedFlow()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PolicyVM> {
        val binding = PolicyItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: PolicyItemBinding) : BindingViewHolder<PolicyVM>(binding) {
        override fun bind(item: PolicyVM) {
            // binds data to view holder
            binding.title.text = item.title
            binding.description.setVisibility(item.showDetail)
            binding.description.text = item.actionDetailVM.desc
            binding.actionButton.setTextWithVisibility(item.actionDetailVM.action)
            binding.knowMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // The link's label comes from showOrHideLabel rather than a fixed string, so the view
            // model decides its wording.
            binding.knowMore.text = item.showOrHideLabel
            // set icons
            val icon = when (item.iconType) {
                IconType.Cancel -> DrawableIds.ic_cancellation
                IconType.AutoRefund -> DrawableIds.ic_refund
            }
            binding.icon.setImageResource(icon)
            // The "know more" link and the action button report the policy's uuid on separate
            // streams.
            binding.knowMore.setOnClickListener { knowMoreClicks.tryEmit(item.uuid) }
            binding.actionButton.setOnClickListener { actionBtnClicks.tryEmit(item.uuid) }
        }
    }
}
