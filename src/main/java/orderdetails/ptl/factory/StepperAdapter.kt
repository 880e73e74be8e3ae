/*
 * Renders the order's lifecycle steps in a list, choosing one of three row layouts by the step's
 * StepVM subtype. Completed steps use a plain row, ongoing steps use an icon row with a bold
 * title, and upcoming steps use a row with a bold subtitle. getItemViewType maps each subtype to a
 * view type, getViewHolder inflates the matching binding, and each holder's bind casts the item
 * back to that subtype. These mappings must stay in step. Every holder sets the four connector
 * dividers from the step's stepper properties.
 */
package orderdetails.ptl.factory

import android.content.Context
import android.graphics.Typeface.BOLD
import android.view.ViewGroup
import app.insets.setTextWithVisibility
import app.order.vm.StepVM
import app.order.vm.StepVM.CompletedVM
import app.order.vm.StepVM.OngoingVM
import app.order.vm.StepVM.UpcomingVM
import app.recycler.BaseListAdapter
import app.recycler.BaseListAdapter.BindingViewHolder
import app.ui.binding2.ActionItemBinding4
import app.ui.binding2.LifecycleUpdateItemBinding3
import app.ui.binding2.PtlUpcomingLifecycleUpdateItemBinding
import app.ui.text.load
import app.ui.text.visibility

internal class StepperAdapter(context: Context) : BaseListAdapter<StepVM, Int?>(context) {

    /**
     * Any view type other than the three constants throws. A new row kind therefore needs a
     * constant here as well as a case in getItemViewType.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<StepVM> {
        return when (viewType) {
            VIEW_TYPE_PLAIN -> {
                PlainStepViewHolder(ActionItemBinding4.inflate(inflater, parent, false))
            }
            VIEW_TYPE_ICON -> {
                IconStepViewHolder(LifecycleUpdateItemBinding3.inflate(inflater, parent, false))
            }
            VIEW_TYPE_BOLD -> {
                BoldStepViewHolder(PtlUpcomingLifecycleUpdateItemBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch. It compiles only because CompletedVM, OngoingVM and
        // UpcomingVM cover every StepVM subtype, so adding a subtype makes this mapping fail to
        // compile until it is handled.
        return when (items[position]) {
            is CompletedVM -> VIEW_TYPE_PLAIN
            is OngoingVM -> VIEW_TYPE_ICON
            is UpcomingVM -> VIEW_TYPE_BOLD
        }
    }

    inner class PlainStepViewHolder(val binding: ActionItemBinding4) :
        BindingViewHolder<StepVM>(binding) {
        override fun bind(item: StepVM) {
            // The cast succeeds only because getItemViewType sends CompletedVM items to this
            // holder. If the two mappings disagree, the cast throws ClassCastException.
            val step = (item as CompletedVM)
            val dimens = step.stepperPropertiesVM
            binding.apply {
                // Each of the four dividers takes its visibility from its own flag in the stepper
                // properties, so the solid and dashed lines above and below a row vary
                // independently.
                solidDividerTop.visibility(dimens.solidTop)
                solidDividerBottom.visibility(dimens.solidBottom)
                dashedDividerTop.visibility(dimens.dashedTop)
                dashedDividerBottom.visibility(dimens.dashedBottom)
                label.text = step.title
                subtitle.setTextWithVisibility(step.subtitle)
            }
        }
    }

    inner class IconStepViewHolder(val binding: LifecycleUpdateItemBinding3) :
        BindingViewHolder<StepVM>(binding) {
        override fun bind(item: StepVM) {
            val step = (item as OngoingVM)
            val dimens = step.stepperPropertiesVM
            binding.apply {
                solidDividerTop.visibility(dimens.solidTop)
                solidDividerBottom.visibility(dimens.solidBottom)
                dashedDividerTop.visibility(dimens.dashedTop)
                dashedDividerBottom.visibility(dimens.dashedBottom)
                labelTv.text = step.title
                // Bold is applied on every bind because holders are reused. The title of an
                // ongoing row is always bold.
                labelTv.setTypeface(null, BOLD)
                subtitleTv.setTextWithVisibility(step.subtitle)
                // Only the ongoing row loads an icon, and it takes it from step.iconUrl.
                iconIv.load(step.iconUrl)
            }
        }
    }

    inner class BoldStepViewHolder(val binding: PtlUpcomingLifecycleUpdateItemBinding) :
        BindingViewHolder<StepVM>(binding) {
        override fun bind(item: StepVM) {
            val step = item as UpcomingVM
            val dimens = step.stepperPropertiesVM
            binding.apply {
                solidDividerTop.visibility(dimens.solidTop)
                solidDividerBottom.visibility(dimens.solidBottom)
                dashedDividerTop.visibility(dimens.dashedTop)
                dashedDividerBottom.visibility(dimens.dashedBottom)
                labelTv.text = step.title
                subtitleTv.setTextWithVisibility(step.subtitle)
                // In the upcoming row it is the subtitle, not the title, that is set in bold.
                subtitleTv.setTypeface(null, BOLD)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_PLAIN = 0
        private const val VIEW_TYPE_ICON = 1
        private const val VIEW_TYPE_BOLD = 2
    }

}
