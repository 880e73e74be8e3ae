/*
 * Draws a progress stepper in which each step is completed, ongoing or upcoming, and each kind
 * gets its own row layout. getItemViewType encodes the step's subtype as 0, 1 or 2, getViewHolder
 * inflates the matching binding, and bind casts the item back to that subtype. Every row switches
 * its four divider views, solid and dashed at top and bottom, from the step's stepperPropertiesVM,
 * so how one row joins the next is decided by the view model rather than by the adapter. Only the
 * ongoing row also loads an icon.
 */
package breakup

import android.content.Context
import android.view.ViewGroup
import app.insets.setTextWithVisibility
import app.order.vm.StepVM
import app.recycler.BaseListAdapter
import app.ui.binding2.LifecycleUpdateItemBinding
import app.ui.binding2.LifecycleUpdateItemBinding2
import app.ui.binding2.OngoingLifecycleUpdateItemBinding
import app.ui.text.load
import app.ui.text.visibility

// Adapter for a list of StepVM
class StepperAdapter(context: Context) : BaseListAdapter<StepVM, Int>(context) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so adding a StepVM subtype fails compilation until it gets
        // a code here and a matching branch in getViewHolder.
        return when (items.get(position)) {
            is StepVM.CompletedVM -> 0
            is StepVM.OngoingVM -> 1
            is StepVM.UpcomingVM -> 2
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<StepVM> {
        return when (viewType) {
            0 -> StepperPlainViewHolder(
                LifecycleUpdateItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            1 -> StepperIconViewHolder(
                OngoingLifecycleUpdateItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            2 -> StepperEndViewHolder(
                LifecycleUpdateItemBinding2.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    inner class StepperPlainViewHolder(private val binding: LifecycleUpdateItemBinding) :
        BindingViewHolder<StepVM>(binding) {

        override fun bind(item: StepVM) {
            // The local val shadows the parameter, and the cast holds only while code 0 is
            // reserved for CompletedVM.
            val item = item as StepVM.CompletedVM
            item.stepperPropertiesVM.let {
                binding.solidDividerTop.visibility(it.solidTop)
                binding.solidDividerBottom.visibility(it.solidBottom)
                binding.dashedDividerTop.visibility(it.dashedTop)
                binding.dashedDividerBottom.visibility(it.dashedBottom)
            }
            binding.labelTv.text = item.title
            binding.subtitleTv.setTextWithVisibility(item.subtitle)
        }
    }

    inner class StepperIconViewHolder(private val binding: OngoingLifecycleUpdateItemBinding) :
        BindingViewHolder<StepVM>(binding) {

        override fun bind(item: StepVM) {
            val item = item as StepVM.OngoingVM
            item.stepperPropertiesVM.let {
                binding.solidDividerTop.visibility(it.solidTop)
                binding.solidDividerBottom.visibility(it.solidBottom)
                binding.dashedDividerTop.visibility(it.dashedTop)
                binding.dashedDividerBottom.visibility(it.dashedBottom)
            }
            binding.labelTv.text = item.title
            binding.subtitleTv.setTextWithVisibility(item.subtitle)
            // Ongoing steps are the only ones that show an icon, loaded from item.iconUrl through
            // the load extension.
            binding.iconIv.load(item.iconUrl)
        }
    }

    inner class StepperEndViewHolder(private val binding: LifecycleUpdateItemBinding2) :
        BindingViewHolder<StepVM>(binding) {

        override fun bind(item: StepVM) {
            val item = item as StepVM.UpcomingVM
            item.stepperPropertiesVM.let {
                binding.solidDividerTop.visibility(it.solidTop)
                binding.solidDividerBottom.visibility(it.solidBottom)
                binding.dashedDividerTop.visibility(it.dashedTop)
                binding.dashedDividerBottom.visibility(it.dashedBottom)
            }
            // LifecycleUpdateItemBinding2 exposes its text views as labelText and subtitleText,
            // not as labelTv and subtitleTv like the other two layouts do.
            binding.labelText.text = item.title
            binding.subtitleText.setTextWithVisibility(item.subtitle)
        }
    }

    companion object {
    }
}
