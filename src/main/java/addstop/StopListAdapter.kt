/*
 * Binds the side bar next to the location list, choosing a layout per StopLocationIndexVM subtype:
 * a pickup line, an empty stop marker or a filled stop marker. getItemViewType maps each item to
 * one of three constants, and getViewHolder inflates the matching binding. The stop holders set
 * the position text and show or hide the bottom dashed line from the item's flags.
 */
package addstop

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.EmptyStopSideBarBinding
import app.ui.binding2.FilledStopBinding
import app.ui.binding2.PickUpLineBinding
import app.ui.text.setVisibility
import addstop.vm.StopLocationIndexVM

@Suppress("DEPRECATION")
class StopListAdapter(context: Context) : BaseListAdapter<StopLocationIndexVM, Unit>(context) {

    companion object {
        private const val TYPE_PICKUP_ITEM = 0

        private const val TYPE_EMPTY_STOP_ITEM = 1

        private const val TYPE_FILLED_STOP_ITEM = 2
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<StopLocationIndexVM> {
        return when (viewType) {


            TYPE_PICKUP_ITEM -> {
                val binding = PickUpLineBinding.inflate(inflater, parent, false)
                PickupStopViewHolder(binding)
            }

            TYPE_EMPTY_STOP_ITEM -> {
                val binding = EmptyStopSideBarBinding.inflate(inflater, parent, false)
                EmptyStopViewHolder(binding)
            }

            TYPE_FILLED_STOP_ITEM -> {
                val binding = FilledStopBinding.inflate(inflater, parent, false)
                FilledStopViewHolder(binding)
            }
            else -> throw IllegalStateException("View type $viewType not supported")

        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            // NoStopLocationIndexVM is matched by equality, without is, as a single object, while
            // the other two are matched by type; the when is exhaustive over the sealed type.
            StopLocationIndexVM.NoStopLocationIndexVM -> TYPE_PICKUP_ITEM
            is StopLocationIndexVM.FilledStopLocationIndexVM -> TYPE_FILLED_STOP_ITEM
            is StopLocationIndexVM.EmptyStopLocationIndexVM -> TYPE_EMPTY_STOP_ITEM
        }
    }

    private inner class PickupStopViewHolder(pickupSideBarBinding: PickUpLineBinding) :
        BindingViewHolder<StopLocationIndexVM>(pickupSideBarBinding) {
        /**
         * The pickup row shows only its fixed layout, so bind has nothing to set.
         */
        override fun bind(item: StopLocationIndexVM) {

        }
    }

    private inner class EmptyStopViewHolder(private val emptyStopSideBarBinding: EmptyStopSideBarBinding) :
        BindingViewHolder<StopLocationIndexVM>(emptyStopSideBarBinding) {
        override fun bind(item: StopLocationIndexVM) {
            item as StopLocationIndexVM.EmptyStopLocationIndexVM
            // The cast matches getItemViewType, which sends only EmptyStopLocationIndexVM items to
            // this holder.
            emptyStopSideBarBinding.emptyStopCountText.setText(item.stopPosition)
            emptyStopSideBarBinding.dashedLineBottom.setVisibility(item.showBottomDashedLine)
        }
    }

    private inner class FilledStopViewHolder(private val filledStopSideBarBinding: FilledStopBinding) :
        BindingViewHolder<StopLocationIndexVM>(filledStopSideBarBinding) {
        override fun bind(item: StopLocationIndexVM) {
            item as StopLocationIndexVM.FilledStopLocationIndexVM
            filledStopSideBarBinding.filledStopCount.setText(item.stopPosition)
            filledStopSideBarBinding.dashedLineBottom.setVisibility(item.showBottomDashedLine)
        }
    }

}
